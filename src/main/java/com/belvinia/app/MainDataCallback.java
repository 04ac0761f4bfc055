package com.belvinia.app;

import app.listeners.ActivityClickListener;
import app.listeners.MainActivityObserver;
import app.listeners.ToggleListener;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.belvinia.app.Adapters.FragmentAdapter;
import com.belvinia.app.ViewModel.ViewModelM;
import com.belvinia.app.apis.models.CombinedDataModel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//API RESPONSE
class MainDataCallback implements Callback<CombinedDataModel> {
    public final MainActivity activity;

    public MainDataCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onFailure(Call<CombinedDataModel> call, Throwable t) {
        this.activity.loadingDialog.dismiss();
        Toast.makeText(this.activity, "Something went Wrong try again.", Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onResponse(Call<CombinedDataModel> call, Response<CombinedDataModel> response) {
        if (!response.isSuccessful()) {
            this.activity.loadingDialog.dismiss();
            Toast.makeText(this.activity, "Something went Wrong try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        this.activity.loadingDialog.dismiss();
        CombinedDataModel body = response.body();
        if (!body.isStatus()) {
            Toast.makeText(this.activity, "Something went Wrong try again.", Toast.LENGTH_SHORT).show();
            return;
        }
        MainActivity.gateways.addAll(body.getData().getGateway());
        MainActivity.appData = body.getData().getAppData().get(0);
        MainActivity.spinPlans.addAll(body.getData().getSpinBuy());
        MainActivity.currentUser = body.getData().getUser();
        if (body.getData().getUser() != null && !body.getData().getUser().getPhoneNumber().isEmpty()) {
            String status = MainActivity.currentUser.getStatus();
            if (status.contains("block")) {
                new AlertDialog.Builder(this.activity).
                        setTitle("Block").
                        setMessage("You are blocked for unusably activity, contact for help Whatsapp us " + MainActivity.appData.getWhatsappNumber()).
                        setCancelable(false).show();

                return;
            } else if (status.contains("delete")) {
                new AlertDialog.Builder(this.activity).
                        setTitle("Delete").
                        setMessage("Your account has been deleted, contact for help Whatsapp us " + MainActivity.appData.getWhatsappNumber()).
                        setCancelable(false).show();

                return;
            }
            Integer.parseInt(MainActivity.currentUser.getPlan());
            MainActivity.viewModel = new ViewModelProvider(this.activity).get(ViewModelM.class);
            MainActivity mainActivity = this.activity;
            mainActivity.pagerAdapter = new FragmentAdapter(mainActivity.getSupportFragmentManager(), MainActivity.isEnglish, this.activity);
//tabIndicator ke sath pagder ko set kiya hai ye
            this.activity.binding.viewPager.setAdapter(this.activity.pagerAdapter);
            this.activity.binding.tabLayout.setupWithViewPager(this.activity.binding.viewPager);
//view model -- data vabduke ke lia
            MainActivity.viewModel.user.observe(this.activity, new MainActivityObserver(this.activity, 0));
            MainActivity.viewModel.noSpins.observe(this.activity, new DialogObserver(this.activity, 0));

//dialog intialise
            this.activity.dialog = new Dialog(this.activity);
            this.activity.dialog.setContentView(R.layout.layout_dailog_otp);
            this.activity.dialog.getWindow().setBackgroundDrawable(this.activity.getDrawable(R.drawable.gradient_background));
            this.activity.dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            this.activity.dialog.setCancelable(false);

//main Activity ke animations
            this.activity.animationView = this.activity.dialog.findViewById(R.id.dialogAnimationView);
            this.activity.avatarView = this.activity.dialog.findViewById(R.id.avatarView);
            this.activity.dialog.findViewById(R.id.btnCancel).setOnClickListener(new SpinResultCloseClickListener(this.activity));

            MainActivity.viewModel.winPoints.observe(this.activity, new MainActivityObserver(this.activity, 1));
            MainActivity.viewModel.dailyFreeRequest.observe(this.activity, new DialogObserver(this.activity, 1));

//To Set Header Labels Data
            if (MainActivity.isEnglish) {
                MainActivity.viewModel.setEnglish(true);
                this.activity.applyEnglishLabels();
            } else {
                MainActivity.viewModel.setEnglish(false);
                this.activity.applyHindiLabels();
            }

//Whatsapp Number Click
            this.activity.findViewById(R.id.whatsappid).setVisibility(View.VISIBLE);
            this.activity.findViewById(R.id.whatsappid).setOnClickListener(new WhatsAppClickListener(this.activity));
            this.activity.headerNameLabel = this.activity.findViewById(R.id.username);
            this.activity.phoneLabel = this.activity.findViewById(R.id.planname);
            this.activity.nameLabel = this.activity.findViewById(R.id.nameid);
            final ImageView imageView = this.activity.findViewById(R.id.accountimage);

            ((LinearLayout) this.activity.findViewById(R.id.profile_layout)).setOnClickListener(new ProfileClickListener(this.activity));

//Refer Now Activity
            this.activity.binding.referNow.setOnClickListener(new ActivityClickListener(this.activity, 7));
            imageView.setOnClickListener(new AccountImageClickListener(this.activity));
            this.activity.binding.menuButton.setOnClickListener(new MenuClickListener(this.activity));

//To set the Badge
            this.activity.binding.badge.setVisibility(View.VISIBLE);

            this.activity.binding.rewardWinner.setOnClickListener(new ActivityClickListener(this.activity, 8));
//To show Extra Plans
            if (MainActivity.currentUser.getPhoneNumber().contains("5550100001") || MainActivity.appData.getDemo().contains("5550100002")) {
                this.activity.binding.playGames.setVisibility(View.GONE);
                this.activity.binding.affiliate.setVisibility(View.GONE);
                this.activity.binding.rewards.setVisibility(View.GONE);
                this.activity.binding.myReferrals.setVisibility(View.GONE);
                this.activity.binding.extraPlan.setVisibility(View.GONE);
                this.activity.binding.website.setVisibility(View.GONE);
            } else {
                this.activity.binding.playGames.setOnClickListener(new ActivityClickListener(this.activity, 9));
                this.activity.binding.affiliate.setOnClickListener(new ActivityClickListener(this.activity, 10));
                this.activity.binding.myReferrals.setOnClickListener(new ActivityClickListener(this.activity, 11));
                this.activity.binding.rewards.setOnClickListener(new ActivityClickListener(this.activity, 0));
            }

//Website
            this.activity.binding.website.setOnClickListener(new ActivityClickListener(this.activity, 1));

//To check update
            this.activity.binding.checkUpdate.setOnClickListener(new ActivityClickListener(this.activity, 2));

//To check Profile
            this.activity.binding.profile.setOnClickListener(new ActivityClickListener(this.activity, 3));

//Contact Us
            this.activity.binding.contactUs.setOnClickListener(new ActivityClickListener(this.activity, 4));

            this.activity.binding.badge.setOnClickListener(new ActivityClickListener(this.activity, 5));

//Reward Utilization
            this.activity.binding.utilization.setOnClickListener(new ActivityClickListener(this.activity, 6));


            this.activity.binding.toggleSwitch.setOnCheckedChangeListener(new ToggleListener(this.activity, 0));
            this.activity.refreshUserInfo();
//assets files
            this.activity.mediaPlayer = MediaPlayer.create(this.activity, R.raw.jingle);
            return;
        }
        new AlertDialog.Builder(this.activity).
                setTitle("Delete").
                setMessage("Your account has been deleted, contact for help Whatsapp us " + MainActivity.appData.getWhatsappNumber()).
                setCancelable(false).show();
    }
}
