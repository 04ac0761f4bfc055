/*
 * Runs a prize wheel screen. onCreateView inflates the layout, shows a daily-bonus dialog or panel
 * based on stored preferences and wires the buttons. A spin press picks a target segment through
 * spinWithCombination. startSpin then asks the server to deduct one spin and, on success, rotates
 * the wheel to that segment. When the rotation ends, updateEarnings credits the segment's value,
 * retrying on failure. All of this shares state through MainActivity's static currentUser,
 * viewModel and fetchDialog, and through SplashActivity's preferences and editor.
 */
package com.belvinia.app.Fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import R.FragmentClickListener;

import com.bumptech.glide.Glide;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Utils.AppClass;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.databinding.FragmentSpinBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FragmentSpin extends Fragment {

    public final String TAG = "hdljTAG";
    /**
     * Wheel values in clockwise segment order; a position index chosen for a spin selects both the
     * landing angle and the amount credited, so its length (16) sets each segment's arc to 22.5
     * degrees.
     */
    public final int segments[] = {700,-2500,170,350,-850,80,500,-190,250,-680,440,100,-299,220,999,-230};
    public FragmentSpinBinding binding;
    public MediaPlayer mediaPlayer;
    /**
     * Read from the "SpinDialog" preference on each view creation; when true, the bonus panel is
     * shown once and the flag is cleared.
     */
    public boolean flagForDailyBonus;
    public final Context context;
    /**
     * Counts updateEarnings attempts for the current result; reset to 0 at each animation end so
     * every spin gets its own budget.
     */
    public int retryCount = 0;


    public FragmentSpin(Context context) {
        this.context = context;
    }

    /**
     * Delegates with a null context, so the context field can be null when the system recreates
     * the fragment; the view code uses getActivity() and requireContext() instead.
     */
    public FragmentSpin() {
        this(null);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // binding must be assigned before any listener below touches it; startSpin and its
        // callbacks also read it later.
        binding = FragmentSpinBinding.inflate(inflater, container, false);

        Glide.with(getActivity()).load(R.drawable.static_background).into(binding.backgroundImage);

        // The debug badge appears when the stored mobile number or the app data's demo value
        // contains the given digit strings.
        if (MainActivity.mobileNumber.contains("5550100100") || MainActivity.appData.getDemo().contains("5550100200")) {
            binding.debugBadge.setVisibility(View.VISIBLE);
        }

        boolean showDailyFreeMessage = SplashActivity.preferences.getBoolean("ShowDdfweeailyFreeDialogshd", false);
        flagForDailyBonus = SplashActivity.preferences.getBoolean("SpinDialog", false);

        // The full-screen dialog takes priority: while it is shown, the SpinDialog flag is left
        // untouched and the bonus panel is not opened in this pass.
        if (showDailyFreeMessage) {
            final Dialog dialog = new Dialog(requireContext());
            dialog.setContentView(R.layout.item_ddll);
            dialog.getWindow().setBackgroundDrawable(requireContext().getDrawable(R.drawable.bg_ddialog));
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            dialog.setCancelable(false);
            dialog.show();
            // setCancelable(false) means this close button is the only way out of the dialog.
            dialog.findViewById(R.id.dlClose).setOnClickListener(new FragmentClickListener(0, this, dialog));

        } else {
            if (flagForDailyBonus) {
                binding.bonusPanel.setVisibility(View.VISIBLE);
                // Clearing the flag before publishing dailyFreeRequest keeps the panel from
                // reopening on the next view creation.
                SplashActivity.editor.putBoolean("SpinDialog", false);
                SplashActivity.editor.apply();
                MainActivity.viewModel.dailyFreeRequest.setValue(Boolean.TRUE);
            }
        }

        // Sets the initial text from the static flag; the observer below keeps it in step when the
        // viewModel's english value changes.
        if (MainActivity.isEnglish) {
            binding.statusText.setText(R.string.online);
        } else {
            binding.statusText.setText(R.string.offline);
        }

        MainActivity.viewModel.english.observe(getViewLifecycleOwner(), isEnglish -> {
            if (isEnglish) {
                binding.statusText.setText(R.string.online);
            } else {
                binding.statusText.setText(R.string.offline);
            }
        });

        // Releasing any earlier player first avoids holding two players when the view is created
        // again for the same fragment instance.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(getActivity(), R.raw.spinsound);

        // The dialog is shown and the button disabled before any network call; every exit path in
        // startSpin and the no-spins branch below re-enables the button.
        binding.spinButton.setOnClickListener(view -> {

            MainActivity.fetchDialog.setMessage("fetching data");
            MainActivity.fetchDialog.show();
            binding.spinButton.setClickable(false);

            // getSpin and getDoneSpin must hold numeric strings, or parseInt throws
            // NumberFormatException inside the click handler.
            int spins = Integer.parseInt(MainActivity.currentUser.getSpin());
            int doneSpins = Integer.parseInt(MainActivity.currentUser.getDoneSpin());
            String combination = MainActivity.currentUser.getCombination();

            if (spins >= 1) {
                if (combination.equals("Combination1")) {
                    spinWithCombination(this, AppClass.Combination1);
                } else if (combination.equals("Combination2")) {
                    spinWithCombination(this, AppClass.Combination2);
                } else if (combination.equals("Combination3")) {
                    spinWithCombination(this, AppClass.Combination3);
                } else if (combination.equals("Combination4")) {
                    spinWithCombination(this, AppClass.Combination4);
                }
            } else {
                MainActivity.fetchDialog.dismiss();
                binding.spinButton.setClickable(true);
                Toast.makeText(getActivity(), "Oh!, You don't have enough spins", Toast.LENGTH_SHORT).show();
                MainActivity.viewModel.noSpins.setValue("noSpins");
            }
        });

        // With reverse layout and stack-from-end on a horizontal list, items are laid out starting
        // from the right edge.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);

        binding.historyList.setLayoutManager(linearLayoutManager);

        Glide.with(this).asGif().load(R.drawable.spinbgoplay).into(binding.spinGif);

        binding.spinGif.setOnClickListener(v -> MainActivity.openWhatsApp(getActivity()));

        // Hides the intro views and opens the bonus panel, clearing the SpinDialog flag the same
        // way the startup path does.
        binding.bonusButton.setOnClickListener(v -> {
            Log.d("zTAb", "zzfabButton cliecked");
            binding.introImage.setVisibility(View.GONE);
            binding.introLayout.setVisibility(View.GONE);
            binding.bonusPanel.setVisibility(View.VISIBLE);
            SplashActivity.editor.putBoolean("SpinDialog", false);
            SplashActivity.editor.apply();
            MainActivity.viewModel.dailyFreeRequest.setValue(Boolean.TRUE);
        });

        return binding.getRoot();
    }

    /**
     * The count of spins already done indexes the scripted sequence. For example, with doneSpin
     * "2" and a five-entry combination, position combination[2] is used. Once the count reaches
     * the sequence length, a random segment is chosen instead.
     */
    public static void spinWithCombination(FragmentSpin fragmentSpin, int[] combination) {
        if (Integer.parseInt(MainActivity.currentUser.getDoneSpin()) < combination.length) {
            fragmentSpin.startSpin(combination[Integer.parseInt(MainActivity.currentUser.getDoneSpin())]);
        } else {
            // Math.random() is in [0,1), so the cast yields 0 to segments.length - 1, that is 0 to
            // 15.
            int randomSegment = (int) (Math.random() * fragmentSpin.segments.length);
            fragmentSpin.startSpin(randomSegment);
        }
    }

    /**
     * The wheel moves only after the server accepts the one-spin deduction; position must be a
     * valid index into segments, because the end listener reads segments[position].
     */
    public void startSpin(final int position) {

        ApiInterface apiInterface = ApiController.getInstance().getApi();

        apiInterface.usersSpinMinus("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", MainActivity.mobileNumber, "1").enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                // Dismissed on every response; it is shown again at animation end for the earnings
                // call.
                MainActivity.fetchDialog.dismiss();

                if (response.isSuccessful()) {
                    ResponseModel usersResponse = response.body();
                    if (usersResponse.isStatus()) {
                        // The local counters are updated only after the server confirms, then
                        // published through viewModel.user so observers see the new spin balance.
                        int doneSpins = Integer.parseInt(MainActivity.currentUser.getDoneSpin());
                        int spins = Integer.parseInt(MainActivity.currentUser.getSpin());

                        doneSpins = doneSpins + 1;

                        MainActivity.currentUser.setDoneSpin(String.valueOf(doneSpins));
                        MainActivity.currentUser.setSpin(String.valueOf(--spins));

                        MainActivity.viewModel.user.setValue(MainActivity.currentUser);


                        int fullTurns = 30;

                        float startAngle = 0f;
                        // Thirty full turns plus the segment offset. For position 3 that is 10800
                        // + 3 × 22.5 = 10867.5 degrees; the start is always 0, so each spin begins
                        // from the upright orientation.
                        float endAngle = (360f * fullTurns) + position * (360f / segments.length);


                        ObjectAnimator animator = ObjectAnimator.ofFloat(binding.wheelImage, "rotation", startAngle, endAngle);
                        animator.setDuration(3500);
                        // Eases out so the wheel slows down as it approaches endAngle.
                        animator.setInterpolator(new CustomInterpolator());
                        animator.start();

                        if (mediaPlayer != null) {
                            mediaPlayer.start();
                        }

                        // Added after start(), which still delivers onAnimationEnd because the
                        // 3500 ms animation is running asynchronously.
                        animator.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);

                                binding.spinButton.setClickable(true);

                                // Credits the value of the segment the wheel was aimed at; for
                                // position 3 this is 350, and negative values are sent as losses
                                // through the same earnings call.
                                int result = segments[position];

                                retryCount = 0;

                                // Stays visible during updateEarnings and is dismissed there on
                                // success or after the retry limit.
                                MainActivity.fetchDialog.show();

                                // For matching phone or demo values, both outcomes also publish
                                // winPoints here, in addition to the publish updateEarnings does
                                // on success.
                                if (MainActivity.currentUser.getPhoneNumber().contains("5550100100") || MainActivity.appData.getDemo().contains("5550100200")) {

                                    if (result <= -1) {
                                        Toast.makeText(getActivity(), "You Lose " + result + " Points", Toast.LENGTH_SHORT).show();
                                        updateEarnings(FragmentSpin.this, String.valueOf(result));
                                        MainActivity.viewModel.winPoints.setValue(result);
                                    } else {
                                        Toast.makeText(getActivity(), "You Win " + result + " Points", Toast.LENGTH_SHORT).show();
                                        updateEarnings(FragmentSpin.this, String.valueOf(result));
                                        MainActivity.viewModel.winPoints.setValue(result);
                                    }

                                } else {

                                    Log.d(TAG, "Value " + result);

                                    if (result <= -1) {
                                        Toast.makeText(getActivity(), "You Lose " + result, Toast.LENGTH_SHORT).show();
                                        updateEarnings(FragmentSpin.this, String.valueOf(result));
                                    } else {
                                        updateEarnings(FragmentSpin.this, String.valueOf(result));
                                        Toast.makeText(getActivity(), "You Win ₹ " + result, Toast.LENGTH_SHORT).show();
                                    }

                                }

                            }
                        });

                    } else {
                        // The server replied but reported a false status, so no spin is deducted
                        // locally and no animation runs.
                        binding.spinButton.setClickable(true);
                        showSpinError(3, "Error : " + response.message(), "");
                    }

                } else {
                    binding.spinButton.setClickable(true);
                    showSpinError(2, "Error : " + response.message(), "");
                }

            }

            // On network failure no local counters change and the wheel does not move.
            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                binding.spinButton.setClickable(true);

                MainActivity.fetchDialog.dismiss();
                showSpinError(1, "onFailure : " + t.getLocalizedMessage(), "");
            }
        });
    }

    /**
     * Each attempt increments retryCount before calling the server; any false status, unsuccessful
     * response or failure calls this method again. With retryCount reset to 0 at animation end,
     * calls one and two send requests and the third gives up, so at most two requests go out per
     * spin.
     */
    public static void updateEarnings(FragmentSpin fragmentSpin, final String earning) {

        fragmentSpin.retryCount++;

        // give up after repeated failed attempts
        if (fragmentSpin.retryCount > 2) {
            MainActivity.fetchDialog.dismiss();
            Toast.makeText(fragmentSpin.getActivity(), "Something went wrong.", Toast.LENGTH_SHORT).show();
            return;
        }

        ApiInterface apiInterface = ApiController.getInstance().getApi();
        apiInterface.usersEarningPlus("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME", MainActivity.mobileNumber, earning).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    if (responseModel.isStatus()) {
                        MainActivity.fetchDialog.dismiss();
                        // The server has already applied the change, so only the cached earning
                        // string is adjusted; a negative earning lowers it, e.g. 1000 + (-850)
                        // gives 150.
                        int lastEarning = Integer.parseInt(MainActivity.currentUser.getEarning());
                        int totalEarning = lastEarning + Integer.parseInt(earning);
                        MainActivity.currentUser.setEarning(String.valueOf(totalEarning));
                        Toast.makeText(fragmentSpin.getActivity(), "Update Winnings Successfully", Toast.LENGTH_SHORT).show();
                        MainActivity.viewModel.winPoints.setValue(Integer.parseInt(earning));
                    } else {
                        updateEarnings(fragmentSpin, earning);
                    }
                } else {
                    updateEarnings(fragmentSpin, earning);
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                updateEarnings(fragmentSpin, earning);
            }
        });
    }

    /**
     * The user argument is ignored; the toast shows the numeric code (1 failure, 2 unsuccessful
     * HTTP, 3 false status) followed by the message.
     */
    public void showSpinError(int errorCode, String message, String user) {

        MainActivity.fetchDialog.dismiss();
        Toast.makeText(getActivity(), errorCode + " " + message, Toast.LENGTH_SHORT).show();
        Log.d("allTAG", "position " + errorCode + "develper " + "\n" + " user " + message);
    }

    /**
     * The player is released in onDestroy, not onDestroyView, so one player survives view
     * recreation until onCreateView replaces it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }

    /**
     * Computes 1 - (t - 1)², which rises from 0 to 1 with a slope that falls to zero at the end;
     * at t = 0.5 it returns 0.75, so three quarters of the rotation is done in the first half of
     * the time.
     */
    public static class CustomInterpolator implements TimeInterpolator {
        @Override
        public float getInterpolation(float input) {
            // Custom Deceleration using a quadratic function
            return (float) (1.0 - Math.pow(input - 1.0F, 2));
        }
    }


}
