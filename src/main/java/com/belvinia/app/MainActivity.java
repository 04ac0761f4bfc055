/*
 * Hosts the main screen. onCreate reads the saved mobile number and language flag from
 * SplashActivity's preferences, then either requests the combined user data or, if no valid number
 * is stored, sends the user back to the splash screen. The results are kept in static fields
 * (currentUser, appData, spinPlans, gateways, viewModel), so other classes can read them without a
 * reference to this activity. refreshUserInfo copies those fields into the views. It runs on every
 * resume and whenever the UpdateView callback fires. The two label methods switch the visible
 * texts between English and Hindi resources.
 */
package com.belvinia.app;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.belvinia.app.Adapters.FragmentAdapter;
import com.belvinia.app.Interfaces.UpdateView;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Utils.AppClass;
import com.belvinia.app.ViewModel.ViewModelM;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.SpinModel.SpinData;
import com.belvinia.app.apis.models.appData.AppData;
import com.belvinia.app.apis.models.getWay.dataGetway;
import com.belvinia.app.apis.models.userModel.DataUser;
import com.belvinia.app.databinding.ActivityMaintooBinding;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import retrofit2.Call;

public class MainActivity extends AppCompatActivity implements UpdateView {
    public static int allowPayment = 0;
    public FragmentAdapter pagerAdapter;
    public ActivityMaintooBinding binding;
    public int dailyCloseClicks = 0;
    public LottieAnimationView animationView;
    /**
     * Static so it can be dismissed from outside this instance. It is created in onCreate, which
     * always runs before onResume calls refreshUserInfo to dismiss it.
     */
    public static ProgressDialog fetchDialog;
    public TextView nameLabel, headerNameLabel;
    public TextView phoneLabel;
    public Dialog dialog;

    public ImageView avatarView;
    public MediaPlayer mediaPlayer;
    public static AppData appData;


    public static ArrayList<SpinData> spinPlans;
    public static ViewModelM viewModel;
    /**
     * Read by refreshUserInfo, openWhatsApp and both label methods. While it is still null, those
     * calls throw.
     */
    public static DataUser currentUser;
    public ProgressDialog loadingDialog;
    public static ArrayList<dataGetway> gateways;
    /**
     * Starts as "0" and is replaced from preferences in onCreate. Its length decides whether data
     * is fetched.
     */
    public static String mobileNumber = "0";

    public static boolean isEnglish;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityMaintooBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        View contentView = binding.getRoot();

        // Draws the layout edge to edge. The inset listener then pads the root by the system bar
        // sizes so content is not hidden under the status or navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(contentView, (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });


        fetchDialog = new ProgressDialog(this);
        fetchDialog.setTitle("");
        fetchDialog.setMessage("fetching data");
        fetchDialog.setCancelable(false);


        // Requires SplashActivity.preferences to be initialised already. The stored defaults are
        // "0" for the number and English (true) for the language.
        mobileNumber = SplashActivity.preferences.getString("MobileNumBer", "0");
        isEnglish = SplashActivity.preferences.getBoolean("ISTHISlangujcongnnection", true);

        // Only a number of exactly 10 characters counts as logged in. With the default "0" the
        // length is 1, so the else branch clears the login state.
        if (mobileNumber.length() == 10) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.setMessage("Please wait fetching data...");
            loadingDialog.setCancelable(false);

            loadingDialog.show();


            // Both lists are replaced with empty ones before the request, so whatever
            // MainDataCallback adds does not mix with data from an earlier session.
            gateways = new ArrayList<>();
            spinPlans = new ArrayList<>();

            ApiInterface api = ApiController.getInstance().getApi();
            // The call is enqueued asynchronously, and the result is handled by MainDataCallback,
            // which is given this activity. onCreate returns before any data arrives.
            api.getAllDataCombinedDataModel("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", mobileNumber)
                    .enqueue(new MainDataCallback(this));
        } else {
            SplashActivity.saveLoginState("0", false);
            // finish() removes this activity, so pressing back from the splash screen does not
            // return to an empty main screen.
            startActivity(new Intent(this, SplashActivity.class));
            finish();
        }

        // AdminDataTask runs on one background thread in both branches. shutdown() lets the
        // submitted task finish but accepts no further tasks.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        executor.execute(new AdminDataTask());
        executor.shutdown();

    }


    @Override
    public final void onDestroy() {
        super.onDestroy();

        if (mediaPlayer != null) {
            mediaPlayer.release();

        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // Any exception during the refresh is swallowed, so a resume before the data has loaded
        // leaves the screen as it was.
        try {
            refreshUserInfo();
        } catch (Exception e) {
        }
    }

    private static final String TAG = "newTAG";


    public final void refreshUserInfo() {

        try {
            fetchDialog.dismiss();
        } catch (Exception e) {

        }
        // One try covers every view update. The first exception, such as a null currentUser or
        // label, skips all the remaining lines silently.
        try {

            headerNameLabel.setText(currentUser.getUserName());
            phoneLabel.setText(currentUser.getPhoneNumber());
            nameLabel.setText(currentUser.getUserName());

            binding.spinCountText.setText(currentUser.getSpin());
            binding.earningBalanceText.setText(currentUser.getEarning());


            binding.earningAmountText.setText(currentUser.getEarning());


            // Matches any vip value containing "yes", for example "yes" or "yes1". Every other
            // value hides the badge.
            if (currentUser.getVip().contains("yes")) binding.vipBadge.setVisibility(View.VISIBLE);
            else binding.vipBadge.setVisibility(View.GONE);
            viewModel.setSpinPlans(spinPlans);


            // A one-shot flag: it is reset before switching, so the pager jumps to page index 2
            // only once per completed video.
            if (AppClass.isVideoComplete) {
                AppClass.isVideoComplete = false;
                binding.viewPager.setCurrentItem(2);
            }


        } catch (Exception ignored) {

        }
    }

    public final void slideInView() {
        ConstraintLayout conView = findViewById(R.id.middle);


        // Animates from wherever the view currently sits back to translationX 0 over 200 ms.
        ObjectAnimator translation = ObjectAnimator.ofFloat(conView, "translationX", conView.getTranslationX(), 0);
        translation.setDuration(200);
        translation.start();

    }


    @Override
    public final void update(int position) {
        refreshUserInfo();
    }


    public void onWhatsAppClick(View view) {
        openWhatsApp(this);

    }

    /**
     * Static so any Context can open a chat. It has no access to this activity's views.
     */
    public static void openWhatsApp(Context context) {

        String number = "";
        String url = "";
        try {
            // The user's whatsapp field is parsed as an index into SplashActivity.whatsappNumbers.
            // For example, "2" selects entry 2. A non-numeric value throws NumberFormatException,
            // which the catch below handles.
            number = SplashActivity.whatsappNumbers.get(Integer.valueOf(currentUser.getWhatsapp())).getWhatsappNumber();

            // Fall back to the app-wide number when the user's assigned number is empty
            if (!number.isEmpty()) {
                // A "+" is put in front of the stored digits, so the number is expected without a
                // leading plus.
                url = "https://api.whatsapp.com/send?phone=+" + number;

            } else {
                url = "https://api.whatsapp.com/send?phone=+" + appData.getWhatsappNumber();

            }

            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            // An ACTION_VIEW intent lets the system choose the handler for the URL.
            context.startActivity(i);

            // The server is notified only after startActivity returns without an exception.
            // WhatsAppOpenCallback handles the reply.
            String userId = currentUser.getId();

            ApiInterface api = ApiController.getInstance().getApi();
            Call<ResponseModel> call = api.whatsapp_users_open("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", userId);
            call.enqueue(new WhatsAppOpenCallback());
        } catch (Exception e) {
            // A failure anywhere in the method is only logged under TAG and printed. No message is
            // shown to the user.
            Log.d(TAG, e.getLocalizedMessage().toString());
            e.printStackTrace();
        }


    }


    public final void applyEnglishLabels() {
        // Checked means English. applyHindiLabels sets the same switch to unchecked.
        binding.languageSwitch.setChecked(true);
        binding.languageSwitch.setText(R.string.english);

        binding.paymentsText.setText(R.string.payments);
        binding.totalEarningsText.setText(R.string.totalearnings);
        binding.watchVideoText.setText(R.string.watchvideo);
        binding.byijooText.setText(R.string.byijoo);
        binding.partnersText.setText(R.string.bharatomers);
        binding.dateText.setText(R.string.todaysdate);
        binding.paymentsMenuText.setText(R.string.payments_menu);
        binding.supportText.setText(R.string.communication);
        binding.aboutText.setText(R.string.about);
        binding.ratingText.setText(R.string.rating);
        // The English layout puts a "Rs." prefix on the earnings, while the Hindi one uses the
        // rupee sign.
        binding.earningAmountText.setText("Rs." + currentUser.getEarning());
        binding.paymentHistoryText.setText(R.string.payment_history);
        binding.incomeText.setText(R.string.income);

        // Demo accounts get a different earnings label
        if (currentUser.getPhoneNumber().contains("5550100001") || appData.getDemo().contains("5550100002")) {
            binding.totalEarningsText.setText("Winnings");
        }

    }


    public final void applyHindiLabels() {

        binding.languageSwitch.setChecked(false);
        binding.languageSwitch.setText(R.string.hindi);

        binding.paymentsText.setText(R.string.payhind);
        binding.totalEarningsText.setText(R.string.totalearning);
        binding.watchVideoText.setText(R.string.watchvd);
        binding.byijooText.setText(R.string.byjool);
        binding.partnersText.setText(R.string.humarepartner_hind);
        binding.dateText.setText(R.string.taraik);
        binding.paymentsMenuText.setText(R.string.paymen);
        binding.supportText.setText(R.string.support_hind);
        binding.aboutText.setText(R.string.about_hindi);
        binding.ratingText.setText(R.string.rat);
        binding.earningAmountText.setText("\u20B9" + currentUser.getEarning());
        binding.paymentHistoryText.setText(R.string.payment_history_hindi);
        binding.incomeText.setText(R.string.income_hindi);

        // Demo accounts get a different earnings label
        if ((currentUser.getPhoneNumber().contains("5550100001") || appData.getDemo().contains("5550100002")))
            binding.totalEarningsText.setText("जीत के अंक");


    }


}
