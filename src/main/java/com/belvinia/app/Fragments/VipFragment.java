/*
 * Shows a VIP membership offer, with its price and free-spin count in English or Hindi, and
 * records a deposit once a payment app reports success. onCreateView inflates the binding and
 * draws the labels from the current price and spins. It then redraws them through setInfo whenever
 * dataLoaded emits, reading the values from MainActivity.appData. The label and deposit methods
 * share price, spins and the static upiId and upiName. onActivityResult parses the payment
 * response and, depending on the request-code range, sends the deposit through one of two API
 * controllers.
 */
package com.belvinia.app.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.Z_Admin.ApiController_z_admin;
import com.belvinia.app.databinding.FragmentVipBinding;

public class VipFragment extends Fragment {

    /**
     * Both start as "0", so labels drawn before dataLoaded emits show zero; setInfo later replaces
     * them.
     */
    public String price= "0";
    public String spins = "0";

    /**
     * Static, so it is shared by every instance; while it is empty, the deposit for request codes
     * 0 to 4 is refused, and both deposit calls send it.
     */
    public static String upiId = "";
    public static String upiName = "nuL";

    public FragmentVipBinding binding;
    public final String vipFlag;


    public VipFragment()
    {
        vipFlag = "yes";
    }

    @SuppressLint("SetTextI18n")
    public final void showEnglishLabels(){
        binding.refundText.setText("(Refundable)");
        binding.buyButton.setText("BUY NOW");
        binding.priceText.setText("Rs."+price);
        binding.spinsText.setText("Free Spins - "+spins);
        SpannableString ssBuilder= new SpannableString("Note - This is vip membership fees  after becoming a vip member you withdraw your all your earnings, you withdraw unlimited\u00a0earning.");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                5,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noteText.setText(ssBuilder);

        // When the mobile number or the demo value contains these digits, this block runs after
        // the default text and overwrites it, showing the price without the "Rs." prefix and a
        // different note.
        if(MainActivity.mobileNumber.contains("5550100001") || MainActivity.appData.getDemo().contains("5550100002") ){
            binding.priceText.setText(price+"");
            binding.spinsText.setText("Free Spins - "+spins);
            SpannableString ssBuilder1= new SpannableString("Note - This app is just for fun we don't trade on real money");
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.RED);
            ssBuilder1.setSpan(
                    foregroundColorSpan1,
                    0,
                    5,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.noteText.setText(ssBuilder1);
        }


    }

    @SuppressLint("SetTextI18n")
    public final void showHindiLabels(){
        binding.refundText.setText("(वापसी की जाने वाली)");
        binding.buyButton.setText("अभी खरीदें");
        binding.priceText.setText("₹"+price);
        binding.spinsText.setText("मुफ्त स्पिन्स - "+spins);
        SpannableString ssBuilder= new SpannableString("ध्यान दें - यह वीआईपी सदस्यता शुल्क है जो वीआईपी सदस्य बनने के बाद आप अपनी सभी कमाई को निकाल सकते हैं, आप असीमित कमाई को निकाल सकते हैं।");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        // End index 9 covers the nine UTF-16 units of "ध्यान दें", the Hindi counterpart of
        // "Note".
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                9,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.noteText.setText(ssBuilder);

        if(MainActivity.mobileNumber.contains("5550100001") || MainActivity.appData.getDemo().contains("5550100002") ){
            binding.priceText.setText(price+"");
            binding.spinsText.setText("मुफ्त स्पिन्स - "+spins);
            SpannableString ssBuilder1= new SpannableString("ध्यान दें - यह ऐप सिर्फ मनोरंजन के लिए है, हम वास्तविक धन का व्यापार नहीं करते।");
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.RED);
            ssBuilder1.setSpan(
                    foregroundColorSpan1,
                    0,
                    9,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.noteText.setText(ssBuilder1);
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentVipBinding.inflate(inflater, container, false);
        // Draws the labels once right away, so the view has text before the first dataLoaded
        // emission.
        if (MainActivity.isEnglish) {
            showEnglishLabels();

        } else {
            showHindiLabels();
        }

        // Observers are bound to the view lifecycle owner, so they stop when the view is destroyed
        // and are registered again on the next onCreateView.
        MainActivity.viewModel.vipEnglish.observe(getViewLifecycleOwner(), new VipLanguageObserver(this));

        MainActivity.viewModel.dataLoaded.observe(getViewLifecycleOwner(), this::setInfo);

        binding.buyButton.setOnClickListener(new VipBuyClickListener(this));


        return binding.getRoot();
    }

    /**
     * True loads values from appData and false resets both to "0"; either way the labels are
     * redrawn in the current language, so a language switch made meanwhile is respected.
     */
    private void setInfo(boolean refreshChanges) {

        if (refreshChanges) {

            if (MainActivity.appData.getVipprice().equals("0")){
                // No VIP price set: fall back to the fifth deposit plan
                price = MainActivity.appData.getDep5();
                spins = MainActivity.appData.getDepgame5();
            }
            else {
                price = MainActivity.appData.getVipprice();
                spins = MainActivity.appData.getVipgame();
            }

            if (MainActivity.isEnglish) {
                showEnglishLabels();
            } else {
                showHindiLabels();
            }
        }
        else {

            price = "0";
            spins = "0";
            if (MainActivity.isEnglish) {
                showEnglishLabels();
            } else {
                showHindiLabels();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        String result = "discard";
        if (data != null) {
            String nStr = data.getStringExtra("response");
            if (nStr != null)
                result = nStr;
        }
        String[] resArr = result.split("&");
        String txnId = "";
        String status = "";
        for (String param : resArr) {
            String[] inn = param.split("=");
            // String.split drops trailing empty strings, so "status=" yields one element and is
            // skipped like a parameter without "=".
            if (inn.length < 2) {
                continue;
            }
            String vl = inn[0].toLowerCase();
            if (vl.equals("status")) {
                status = inn[1].toLowerCase();
            } else if (vl.equals("approvalrefno") || vl.equals("txnref")) {
                txnId = inn[1];
            }
        }
        if (status.equals("success")) {
            Toast.makeText(getActivity(), "Payment successful", Toast.LENGTH_LONG).show();

            // Codes 0 to 4 pass through unchanged, and codes 10 to 14 subtract 10, so both give
            // program 0 to 4; for example, 12 goes to the admin deposit with program 2. A success
            // with any other code shows only the toast.
            if (requestCode >= 0 && requestCode <= 4) {

                if (!upiId.isEmpty()) {
                    depositMultiple(
                            MainActivity.mobileNumber,
                            MainActivity.currentUser.getUserName(),
                            price, requestCode
                    );
                } else {
                    Toast.makeText(getActivity(), "Something went wrong", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode >= 10 && requestCode <= 14) {
                depositMultipleAdmin(
                        MainActivity.mobileNumber,
                        MainActivity.currentUser.getUserName(),
                        price,
                        requestCode - 10
                );

            }

        } else if (status.equals("failure")) {
            Toast.makeText(getActivity(), "Payment failed. Please try again.", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(getActivity(), "Payment cancelled or unknown response.", Toast.LENGTH_LONG).show();
        }

    }


    /**
     * Enqueues an asynchronous request, so the outcome arrives in DepositCallback, which gets this
     * fragment and the arguments. The request itself sends MainActivity.mobileNumber, and number
     * is passed only to the callback.
     */
    public final void depositMultiple(String number, String userName, String amount, int program) {

        ApiInterface apiInterface = ApiController.getInstance().getApi();
        apiInterface.tryToDepositMultiple("localhost"
                , "DB_USER", "DB_PASSWORD"
                , "DB_NAME", MainActivity.mobileNumber,
                userName, amount, upiId, "krk").enqueue(new DepositCallback(this, program, number, userName, amount));

    }

    /**
     * Same flow as depositMultiple, but through the admin controller, with upiName added to the
     * request and AdminDepositCallback handling the result.
     */
    public final void depositMultipleAdmin(String number, String userName, String amount, int program) {

        ApiInterface apiInterface = ApiController_z_admin.getInstance().getApi();
        apiInterface.Z_tryToDepositMultiple("localhost"
                , "DB_USER", "DB_PASSWORD"
                , "DB_NAME", MainActivity.mobileNumber,
                userName, amount, upiId, "CrownKing", upiName).enqueue(new AdminDepositCallback(this, program, number, userName, amount));

    }
}
