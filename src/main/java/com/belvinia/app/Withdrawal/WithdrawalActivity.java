/*
 * Drives the withdrawal screen. On create it shows a blocking progress dialog and draws labels in
 * one of two languages. Ordinary accounts then ask the server for the saved UPI ID through
 * loadBankDetails, while demo accounts get a read-only earnings view. hasUpi and upiId are the
 * shared state: they decide whether the withdraw button opens the UPI form or runs the checks, and
 * refreshView redraws labels from them. A withdrawal is a chain of asynchronous calls: the server
 * deducts the earning, submitWithdrawal files the request, and if filing fails returnEarning
 * credits the amount back, with every end of the chain reaching showStatusDialog, whose Ok closes
 * the screen.
 */
package com.belvinia.app.Withdrawal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import app.dispatch.SystemBarsPaddingListener;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.bankModel.BankModel;
import com.belvinia.app.databinding.ActivityWithdrawalBinding;
import com.google.android.material.button.MaterialButton;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WithdrawalActivity extends AppCompatActivity {
    /**
     * These four values are always passed as the first four arguments of every API call in this
     * class, ahead of that call's own parameters.
     */
    private static final String SERVERNAME = "localhost";
    private static final String SERVERUSERNAME = "YOUR_DB_USER";
    private static final String SERVERPASSWORD = "YOUR_DB_PASSWORD";
    private static final String DATABASENAME = "YOUR_DB_NAME";

    // Demo accounts only see their reward points and never reach the server
    private static final String DEMO_NUMBER = "5550100001";
    private static final String DEMO_CODE = "5550100002";

    /**
     * Public so the static refreshView can reach the views through the activity it is given.
     */
    public ActivityWithdrawalBinding binding;


    /**
     * One dialog is reused for the whole screen: it shows "Getting Details" while loading and is
     * relabelled "Requesting...." for a withdrawal; showStatusDialog dismisses it at the end of
     * each withdrawal path.
     */
    public ProgressDialog progressDialog;
    /**
     * Stays false until the server or the UPI form confirms an ID; while false, a withdraw tap
     * opens the UPI form, and the labels offer "add" rather than "change".
     */
    public boolean hasUpi = false;
    public String upiId;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityWithdrawalBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Draws behind the system bars, and the root view's insets are handed to
        // SystemBarsPaddingListener.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), new SystemBarsPaddingListener());

        // Reset on every create, so a recreated activity waits for loadBankDetails before it
        // treats the user as having a UPI ID.
        hasUpi = false;

        // Not cancelable, so the user cannot tap withdraw before loadBankDetails has set hasUpi;
        // in the demo branch it is dismissed just below.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting Details");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // Labels are drawn here with hasUpi still false, and drawn again by refreshView once the
        // bank details arrive.
        if (MainActivity.isEnglish) {
            bindLabelsPrimary();
        } else {
            bindLabelsSecondary();
        }

        // A demo match is a substring test on either the user's phone number or the app data's
        // demo field, and either match takes the demo branch.
        if (!MainActivity.currentUser.getPhoneNumber().contains(DEMO_NUMBER) && !MainActivity.appData.getDemo().contains(DEMO_CODE)) {
            loadBankDetails();
        } else {
            binding.toolbar.setTitle("My Reward Points");

            binding.amountEditText.setVisibility(View.GONE);
            binding.minWithdrawText.setVisibility(View.GONE);
            binding.detailsLayout.setVisibility(View.GONE);
            binding.infoText.setVisibility(View.GONE);
            binding.upiStatusCard.setVisibility(View.GONE);
            // Shows the earning as stored, without the currency sign that refreshView adds.
            binding.earningText.setText(MainActivity.currentUser.getEarning());

            binding.demoNoteText.setVisibility(View.VISIBLE);
            binding.withdrawButton.setVisibility(View.GONE);

            progressDialog.dismiss();

            // Returning here means none of the click listeners below are attached for demo
            // accounts.
            return;
        }

        binding.withdrawButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a UPI ID a tap only opens the UPI form, and no amount check runs.
                if (!hasUpi) {
                    binding.upiFormLayout.setVisibility(View.VISIBLE);
                    return;
                }

                // Parsed from strings on each tap, so the local earning already reduced by an
                // earlier withdrawal is used; each field must hold plain integer text for
                // parseInt.
                int money = Integer.parseInt(MainActivity.currentUser.getEarning());
                int min = Integer.parseInt(MainActivity.appData.getMinWithdrawalAmount());
                int spinsDone = Integer.parseInt(MainActivity.currentUser.getDoneSpin());
                String isVip = MainActivity.currentUser.getVip();
                int moneyWant;
                if (binding.amountEditText.getText().toString().trim().isEmpty()) {
                    Toast.makeText(WithdrawalActivity.this, "Please enter amount", Toast.LENGTH_SHORT).show();
                    return;
                }
                moneyWant = Integer.parseInt(binding.amountEditText.getText().toString().trim());

                // Check order is: balance against the minimum, request against the minimum, VIP,
                // spin count, then balance against the request. With a minimum of 200, a balance
                // of 150 stops here even for a request of 100, and a balance of 500 with a request
                // of 150 stops at the next check.
                if (money < min) {
                    showInfoDialog("Minimum Withdrawal" +
                            "\n" +
                            "Minimum Withdrawal is " + min + " you should have  " + min + " to Withdrawal.");
                    return;
                }
                if (moneyWant < min) {
                    showInfoDialog("Minimum Withdrawal " +
                            "Minimum Withdrawal is " + min + " you should have " + min + " to Withdrawal.");
                    return;
                }

                // A substring test, so any VIP value that contains "yes" passes.
                if (!isVip.contains("yes")) {
                    showVipOfferDialog();
                    return;
                }

                // Below 30 spins nothing is sent; a policy dialog is shown with the user's current
                // spin count appended to its text.
                if (spinsDone < 30) {
                    String note = "\u092f\u0939 \u0915\u0902\u092a\u0928\u0940 \u0915\u0940 \u092a\u0949\u0932\u093f\u0938\u0940 \u0939\u0948 \u092f\u0947 \u0906\u092a \u091c\u092c \u092b\u094d\u0930\u0940 \u0938\u094d\u092a\u093f\u0928 \u0915\u094d\u0932\u0947\u092e \u0915\u0930\u0924\u0947 \u0939\u094b \u0909\u0927\u0930 \u092d\u0940 \u0932\u093f\u0916\u093e \u0939\u0941\u0906 \u0930\u0939\u0924\u093e \u0939\u0948 \u0914\u0930 \u0906\u092a \u0935\u093f\u0924\u0921\u094d\u0930\u0949 \u092a\u0949\u0932\u093f\u0938\u0940 \u092e\u0947\u0902 \u091c\u093e\u0915\u0947 \u092d\u0940 \u092a\u095d \u0938\u0915\u0924\u0947 \u0939\u094b ! \u0906\u092a \u0915\u0947 \u0905\u092c \u0924\u0915 \u0915\u093f\u092f\u0947\u00a0\u0939\u0941\u090f\u00a0\u0938\u094d\u092a\u093f\u0928\u00a0 " + MainActivity.currentUser.getDoneSpin() + " \u0939\u0948|";

                    Dialog dialog = new Dialog(WithdrawalActivity.this);
                    dialog.setContentView(R.layout.dialog_withdraw_policy_note);
                    dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
                    dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    dialog.setCancelable(false);

                    ((TextView) dialog.findViewById(R.id.withdrawDialogMessageText)).setText(note);

                    dialog.show();

                    ImageView close = dialog.findViewById(R.id.withdrawPolicyCloseImage);
                    MaterialButton gotIt = dialog.findViewById(R.id.withdrawPolicyGotItButton);

                    gotIt.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // "Got it" also leaves the screen through back handling, while the
                            // close icon below only dismisses the dialog and keeps the form.
                            dialog.dismiss();
                            onBackPressed();
                        }
                    });
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                } else {
                    // Hidden from here on so a second tap cannot start another request. Each local
                    // rejection below shows it again, while every server outcome ends in
                    // showStatusDialog, which finishes the activity.
                    binding.withdrawButton.setVisibility(View.GONE);
                    // For example, an earning of 500 and a request of 600 gives the toast, and the
                    // button comes back.
                    if (moneyWant > Integer.valueOf(MainActivity.currentUser.getEarning())) {
                        Toast.makeText(WithdrawalActivity.this, "You don't have sufficient funds : " + MainActivity.currentUser.getEarning() + "\n\u0906\u092a\u0915\u0947 \u092a\u093e\u0938 \u092a\u0930\u094d\u092f\u093e\u092a\u094d\u0924 \u0927\u0928 \u0928\u0939\u0940\u0902 \u0939\u0948 : " + MainActivity.currentUser.getEarning(), Toast.LENGTH_SHORT).show();
                        binding.withdrawButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    if (moneyWant < Integer.valueOf(MainActivity.appData.getMinWithdrawalAmount())) {
                        Toast.makeText(WithdrawalActivity.this, "Minimum Withdraw is Rs" + MainActivity.appData.getMinWithdrawalAmount(), Toast.LENGTH_SHORT).show();
                        binding.withdrawButton.setVisibility(View.VISIBLE);
                        return;
                    }
                    progressDialog.setMessage("Requesting....");
                    // This test reads MainActivity.mobileNumber rather than the user's phone
                    // number. On a match no request is sent, and the status dialog closes the
                    // screen.
                    if (MainActivity.mobileNumber.contains(DEMO_NUMBER) || MainActivity.appData.getDemo().contains(DEMO_CODE)) {
                        showStatusDialog("This app is just for fun we don't trade on real money.\n\n" +
                                "Successful, Your form has been submitted and the money will be added to the provided account. You can check updates on the form from the Home Screen.\n\n" +
                                "\u092f\u0939 \u0910\u092a \u0915\u0947\u0935\u0932 \u092e\u0928\u094b\u0930\u0902\u091c\u0928 \u0915\u0947 \u0932\u093f\u090f \u0939\u0948, \u0939\u092e \u0935\u093e\u0938\u094d\u0924\u0935\u093f\u0915 \u092a\u0948\u0938\u0947 \u092a\u0930 \u0935\u094d\u092f\u093e\u092a\u093e\u0930 \u0928\u0939\u0940\u0902 \u0915\u0930\u0924\u0947 \u0939\u0948\u0902\u0964\n\n" +
                                "\u0938\u092b\u0932, \u0906\u092a\u0915\u093e \u092b\u0949\u0930\u094d\u092e \u091c\u092e\u093e \u0915\u0930 \u0926\u093f\u092f\u093e \u0917\u092f\u093e \u0939\u0948 \u0914\u0930 \u092a\u0948\u0938\u093e \u0906\u092a\u0915\u0947 \u0926\u093f\u090f \u0917\u090f \u0916\u093e\u0924\u0947 \u092e\u0947\u0902 \u091c\u094b\u0921\u093c \u0926\u093f\u092f\u093e \u091c\u093e\u090f\u0917\u093e\u0964 \u0906\u092a \u0939\u094b\u092e \u0938\u094d\u0915\u094d\u0930\u0940\u0928 \u0938\u0947 \u092b\u0949\u0930\u094d\u092e \u092a\u0930 \u0905\u092a\u0921\u0947\u091f \u0926\u0947\u0916 \u0938\u0915\u0924\u0947 \u0939\u0948\u0902");
                    } else {
                        if (MainActivity.currentUser.getVip().contains("yes")) {
                            progressDialog.show();

                            String amount = String.valueOf(moneyWant);
                            // The server deducts the amount first, and the request is filed only
                            // after that deduction reports success. The amount is the parsed int
                            // as text, so an entry of "0300" is sent as "300".
                            ApiController.getInstance().getApi().usersEarningMinus(SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME,
                                    MainActivity.mobileNumber, amount
                            ).enqueue(new Callback<ResponseModel>() {
                                @Override
                                public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                                    if (response.isSuccessful()) {

                                        ResponseModel responseModel = response.body();

                                        // For example, with an earning of 500 and an amount of
                                        // 300, the local earning becomes 200 and submitWithdrawal
                                        // files the request; the progress dialog stays up until
                                        // that chain reaches showStatusDialog.
                                        if (responseModel.isStatus()) {
                                            int moneyNeedToWithdrawal = Integer.valueOf(amount);
                                            int moneyAvailable = Integer.valueOf(MainActivity.currentUser.getEarning()) - moneyNeedToWithdrawal;
                                            MainActivity.currentUser.setEarning(String.valueOf(moneyAvailable));
                                            submitWithdrawal(WithdrawalActivity.this, amount);
                                        } else {
                                            // On a false status the local earning is left as it
                                            // was, and returnEarning is not called.
                                            Log.d("allTAG", "" + "message " + responseModel.getMessage());
                                            showStatusDialog("Something went wrong try again.\n" +
                                                    "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906 \u0939\u0948, \u0926\u094b\u092c\u093e\u0930\u093e \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964");
                                        }
                                    } else {
                                        showStatusDialog("Something went wrong try again.\n" +
                                                "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906 \u0939\u0948, \u0926\u094b\u092c\u093e\u0930\u093e \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964");
                                    }
                                }

                                @Override
                                public void onFailure(Call<ResponseModel> call, Throwable t) {
                                    // A transport failure leaves the local earning unchanged, and
                                    // the screen closes after Ok.
                                    showStatusDialog("Something went wrong try again.\n" +
                                            "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906 \u0939\u0948, \u0926\u094b\u092c\u093e\u0930\u093e \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964");
                                }
                            });
                        } else {
                            binding.withdrawButton.setVisibility(View.VISIBLE);
                            showVipOfferDialog();
                        }
                    }
                }
            }
        });
        // Opens the same form whether or not hasUpi is set, so one form both adds and replaces the
        // ID.
        binding.upiActionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.upiFormLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.closeUpiFormImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.upiFormLayout.setVisibility(View.GONE);
            }
        });
        binding.submitUpiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The input is trimmed, then empty or shorter-than-four input is rejected before
                // any call; "a@b", at 3 characters, is turned away.
                final String enteredUpiId = binding.upiEditText.getText().toString().trim();
                if (enteredUpiId.isEmpty()) {
                    Toast.makeText(WithdrawalActivity.this, "Please enter UPI ID", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (enteredUpiId.length() < 4) {
                    Toast.makeText(WithdrawalActivity.this, "Invalid UPI ID. It is too short.", Toast.LENGTH_SHORT).show();
                    return;
                }

                progressDialog.show();
                // Only the mobile number and the entered ID vary between calls; the other
                // arguments are always sent as these fixed strings.
                ApiController.getInstance().getApi().addBank(
                        SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME,
                        MainActivity.mobileNumber, "00", enteredUpiId, "33", "99", "00")
                        .enqueue(new Callback<ResponseModel>() {
                            @Override
                            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                                progressDialog.dismiss();
                                // Any 2xx response counts as success here, and the body's status
                                // is not read. State is set before refreshView so the action label
                                // switches to "change" and upiIdText shows the new ID. On an error
                                // the form stays open with the entered text.
                                if (response.isSuccessful()) {
                                    hasUpi = true;
                                    upiId = enteredUpiId;
                                    refreshView(WithdrawalActivity.this);
                                    binding.upiFormLayout.setVisibility(View.GONE);
                                } else {
                                    Toast.makeText(WithdrawalActivity.this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onFailure(Call<ResponseModel> call, Throwable t) {
                                progressDialog.dismiss();
                                Toast.makeText(WithdrawalActivity.this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });
        binding.upiStatusCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows whatever upiId currently holds, with a single button that only dismisses.
                new AlertDialog.Builder(WithdrawalActivity.this).setTitle("UPI ID Status").setMessage("" + upiId).setCancelable(false).setNegativeButton("oK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).show();
            }
        });
    }

    /**
     * Fetches the saved bank record for the current mobile number and reads only the first element
     * of its data list. hasUpi is set only when the status is true and that element's UPI ID is
     * non-blank after trimming. Every branch dismisses the progress dialog started in onCreate,
     * but only the success branch calls refreshView, so on an error the labels keep their onCreate
     * state.
     */
    public final void loadBankDetails() {
        ApiController.getInstance().getApi().getBank(
                SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME,
                MainActivity.mobileNumber
        ).enqueue(new Callback<BankModel>() {
            @Override
            public void onResponse(Call<BankModel> call, Response<BankModel> response) {
                if (response.isSuccessful()) {
                    BankModel model = response.body();

                    progressDialog.dismiss();

                    if (model.isStatus()) {
                        if (!model.getData().get(0).getUpiID().trim().isEmpty()) {
                            hasUpi = true;
                            upiId = model.getData().get(0).getUpiID().toString();
                        }
                    }

                    refreshView(WithdrawalActivity.this);

                } else {
                    Log.d("allTAG", "" + "else ");
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<BankModel> call, Throwable t) {
                Log.d("allTAG", "" + "onFailure " + t.getLocalizedMessage());

                progressDialog.dismiss();
                Toast.makeText(WithdrawalActivity.this, "onFailure", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Files the request for an amount the server has already deducted. It is static, so it reaches
     * the screen only through the activity passed in. Any outcome other than a 2xx response with a
     * true status hands off to returnEarning, so the deduction is always followed by a credit
     * attempt.
     */
    public static void submitWithdrawal(WithdrawalActivity activity, String amount) {
        ApiController.getInstance().getApi().withdrawalRequest(SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME, MainActivity.mobileNumber, amount, "28")
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {

                        if (response.isSuccessful()) {
                            ResponseModel responseModel = response.body();
                            if (responseModel.isStatus()) {

                                // After success the local earning stays reduced, and Ok on this
                                // dialog closes the screen.
                                activity.showStatusDialog("Withdrawal Request successfully submitted");
                            } else {
                                Log.d("allTAG", "" + "faild3 " + responseModel.getMessage());
                                returnEarning(activity, amount);
                            }
                        } else {
                            Log.d("allTAG", "" + "faild1 " + response.message());
                            returnEarning(activity, amount);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        Log.d("allTAG", "" + "faild" + t.getLocalizedMessage());
                        returnEarning(activity, amount);
                    }
                });
    }

    /** A withdrawal that was not stored gives the deducted earning back, then says it went wrong. */
    public static void returnEarning(WithdrawalActivity activity, String amount) {
        ApiController.getInstance().getApi().usersEarningPlus(SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME, MainActivity.mobileNumber, amount)
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        if (response.isSuccessful() && response.body().isStatus()) {
                            // The local earning is raised only when the server confirms the
                            // credit; an earning of 200 and an amount of 300 gives back 500.
                            int earning = Integer.valueOf(MainActivity.currentUser.getEarning()) + Integer.valueOf(amount);
                            MainActivity.currentUser.setEarning(String.valueOf(earning));
                        }
                        // given back or not, the withdrawal itself did not go through
                        onFailure(call, null);
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        // Every failed withdrawal ends in this dialog, including the path from
                        // onResponse, which calls this method with a null throwable that is never
                        // read.
                        activity.showStatusDialog("Something went wrong try again.\n" +
                                "\u0915\u0941\u091b \u0917\u0932\u0924 \u0939\u0941\u0906 \u0939\u0948, \u0926\u094b\u092c\u093e\u0930\u093e \u0915\u094b\u0936\u093f\u0936 \u0915\u0930\u0947\u0902\u0964");
                    }
                });
    }

    /**
     * Full-screen and not cancelable, so only the close image dismisses it. Its text view and
     * close image are looked up inside the dialog's own layout.
     */
    public final void showInfoDialog(String info) {
        final Dialog dialog = new Dialog(WithdrawalActivity.this);
        dialog.setContentView(R.layout.dialog_withdraw_info);
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        dialog.setCancelable(false);

        TextView informationTxt = dialog.findViewById(R.id.withdrawInfoText);
        informationTxt.setText(info);

        dialog.show();

        View closeImage = dialog.findViewById(R.id.withdrawInfoCloseImage);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Static, and works on the activity it is given. It redraws the earning with a rupee sign and
     * redraws the labels so the add or change text follows hasUpi. upiIdText is written only when
     * hasUpi is true, so otherwise it keeps its earlier text.
     */
    public static void refreshView(WithdrawalActivity activity) {
        activity.binding.earningText.setText(" \u20b9" + MainActivity.currentUser.getEarning());
        if (MainActivity.isEnglish) {
            activity.bindLabelsPrimary();
        } else {
            activity.bindLabelsSecondary();
        }
        if (activity.hasUpi) {
            activity.binding.upiIdText.setText("" + activity.upiId);
        }
    }

    /**
     * Dismisses the shared progress dialog before showing the result. Ok both dismisses and
     * finishes the activity, so every withdrawal outcome that reaches here closes the screen.
     */
    public final void showStatusDialog(String message) {
        progressDialog.dismiss();

        new AlertDialog.Builder(this)
                .setTitle("Withdraw Status")
                .setMessage(message.toString())
                .setCancelable(false)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * Reads hasUpi and the demo state at call time, which is why refreshView calls it again after
     * they change. The minimum text is the prefix string followed by the raw amount, for example
     * the prefix then "200".
     */
    public final void bindLabelsPrimary() {
        if (MainActivity.mobileNumber.contains(DEMO_NUMBER) || MainActivity.appData.getDemo().contains(DEMO_CODE)) {
            binding.titleText.setText("My Reward Points");
        } else {
            binding.titleText.setText(R.string.withdraw_title);
        }

        binding.amountEditText.setHint(R.string.withdraw_amount_hint);
        if (hasUpi) {
            binding.upiActionText.setText(R.string.change_upi_id);
        } else {
            binding.upiActionText.setText(R.string.add_upi_id);
        }
        binding.minWithdrawText.setText(getString(R.string.min_withdraw_prefix) + MainActivity.appData.getMinWithdrawalAmount());
        binding.noteText.setText(R.string.withdraw_note);
        binding.formUpdatesText.setText(R.string.withdraw_form_updates);

        binding.submitUpiButton.setText(R.string.submit_upi);
    }

    /**
     * Mirrors bindLabelsPrimary using the _hindi string resources, and sets the same views in the
     * same order, so a change to one needs the same change in the other.
     */
    public final void bindLabelsSecondary() {
        if (MainActivity.mobileNumber.contains(DEMO_NUMBER) || MainActivity.appData.getDemo().contains(DEMO_CODE)) {
            binding.titleText.setText("My Reward Points");
        } else {
            binding.titleText.setText(R.string.withdraw_title_hindi);

        }
        binding.amountEditText.setHint(R.string.withdraw_amount_hint_hindi);
        if (hasUpi) {
            binding.upiActionText.setText(R.string.change_upi_id_hindi);
        } else {
            binding.upiActionText.setText(R.string.add_upi_id_hindi);
        }
        binding.minWithdrawText.setText(getString(R.string.min_withdraw_prefix_hindi) + MainActivity.appData.getMinWithdrawalAmount());
        binding.noteText.setText(R.string.withdraw_note_hindi);
        binding.formUpdatesText.setText(R.string.withdraw_form_updates_hindi);

        binding.submitUpiButton.setText(R.string.submit_upi_hindi);
    }

    /**
     * Reads the fifth entry (index 4) of MainActivity.spinPlans, so that list must hold at least
     * five plans. The dialog's message places that plan's price and spin count inside fixed text.
     */
    public final void showVipOfferDialog() {
        String price = MainActivity.spinPlans.get(4).getPrice();
        String spins = MainActivity.spinPlans.get(4).getSpins();

        Dialog dialog = new Dialog(WithdrawalActivity.this);
        dialog.setContentView(R.layout.dialog_withdraw_vip);
        dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.dialog_background));
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialog.setCancelable(false);

        String mess = "\u091c\u094b \u0915\u0947\u0935\u0932 " + price + "\u20b9 \u0915\u0940 \u0939\u0948 \u091c\u093f\u0938\u0915\u0947 \u0938\u093e\u0925 \u0906\u092a \u0915\u094b "
                + spins + " \u0938\u094d\u092a\u093f\u0928 \u092b\u094d\u0930\u0940 \u092d\u0940 \u092e\u093f\u0932\u0924\u0947 \u0939\u0948\u0964";
        ((TextView) dialog.findViewById(R.id.withdrawDialogMessageText)).setText(mess);

        dialog.show();

        ImageView whatsBtn = dialog.findViewById(R.id.withdrawVipWhatsappImage);
        MaterialButton buyVipButton = dialog.findViewById(R.id.withdrawVipBuyButton);

        buyVipButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buying opens MainActivity and then finishes this screen, while the WhatsApp icon
                // below leaves the dialog open.
                startActivity(new Intent(WithdrawalActivity.this, MainActivity.class));
                dialog.dismiss();
                finish();
            }
        });
        whatsBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.openWhatsApp(WithdrawalActivity.this);
            }
        });
    }
}
