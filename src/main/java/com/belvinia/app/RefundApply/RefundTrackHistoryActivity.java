/*
 * Shows the status of the refund applications linked to the current mobile number. onCreate
 * inflates the binding and first draws the screen with an empty list in the selected language. It
 * then requests refund records in the background. The callback keeps only the records whose phone
 * number matches, adds their amounts into totalAmount, stores them in refundEntries and draws the
 * screen again. Drawing uses only the first matching record for the transaction, date and UTR
 * texts. It reveals the tracking steps based on how many whole days have passed since that
 * record's submission date.
 */
package com.belvinia.app.RefundApply;

import app.dispatch.SystemBarsPaddingListener;

import filter.DateHelper;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.RefundModel.DataRefund;
import com.belvinia.app.apis.models.RefundModel.RefundModelData;
import com.belvinia.app.databinding.ActivityRefundTrackHistoryBinding;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.MonthDay;
import java.time.Year;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAccessor;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RefundTrackHistoryActivity extends AppCompatActivity {

    public ActivityRefundTrackHistoryBinding  binding;
    public  ArrayList<DataRefund> refundEntries;
    /**
     * Running sum of the matched refund amounts. It is only ever added to, so each successful
     * response adds onto the amounts already counted.
     */
    public  int totalAmount = 0;

    /**
     * Sets the English labels and the total, then fills the tracking details. Its counterpart for
     * Hindi does the same with the Hindi strings.
     */
    public void showEnglishSuccessState() {
        //title texts Textview's
        binding.statusText.setText("Refund Application submitted successfully");
        binding.amountLabel.setText(R.string.Refund_Amount);
        binding.amountText.setText("₹" + totalAmount);
        binding.creditDateLabel.setText(R.string.Refund_Credit_date);

        showTrackingDetails();

    }

    public void showHindiSuccessState() {
        binding.statusText.setText("रिफंड आवेदन सफलतापूर्वक जमा किया गया");
        binding.amountLabel.setText(R.string.Refund_Amount_Hi);
        binding.amountText.setText("₹" + totalAmount);
        binding.creditDateLabel.setText(R.string.Refund_Credit_date_Hi);

        showTrackingDetails();
    }


    /**
     * Draws the tracking details from the first stored entry. It only makes step layouts visible
     * and never hides them, so redrawing can reveal more steps but never fewer.
     */
    @SuppressLint("SetTextI18n")
    public void showTrackingDetails() {


        // On the first draw from onCreate the list is still empty, so only the labels and a total
        // of ₹0 appear until the response arrives.
        if (!refundEntries.isEmpty()) {
            binding.transactionIdText.setText("Trasection ID : " + refundEntries.get(0).getTnx());
            binding.transactionTimeText.setText("Trasection Time : " + refundEntries.get(0).getDate());

            // Display dates
            binding.dateOneText.setText(refundEntries.get(0).getDate());
            binding.dateTwoText.setText(refundEntries.get(0).getDate2());
            binding.dateThreeText.setText(refundEntries.get(0).getDate3());
            binding.dateFourText.setText(refundEntries.get(0).getDate4());

            // Display UTR
            binding.utrText.setText("UTR :- " + refundEntries.get(0).getUtr());

            try {

                String dateFormatsString = refundEntries.get(0).getDate();

                // Parse the submission date in the current year, or the previous one if that lies in the future
                TemporalAccessor parsed = DateHelper.dateFormatter().parse(dateFormatsString);
                LocalTime time = LocalTime.from(parsed);
                // Example: a submission on 30 December read on 2 January falls after today in the
                // current year. The previous year is then used, which gives 3 days and reveals
                // step two.
                LocalDate date = MonthDay.from(parsed).atYear(Year.now().getValue());
                ZonedDateTime pDate = (date.isAfter(LocalDate.now()) ? DateHelper.previousYear(date) : date)
                        .atTime(time)
                        .atZone(ZoneId.systemDefault());

                // Calculate days difference
                long daysDifference = ChronoUnit.DAYS.between(pDate, ZonedDateTime.now());
                    // The thresholds map elapsed days to steps. 0–1 days reveals nothing new. 2–3
                    // days reveals step two. 4–6 days reveals steps two and three. 7 or more days
                    // also reveals step four and the UTR line.
                    if (daysDifference >= 7) {
                        binding.stepFourLayout.setVisibility(View.VISIBLE);
                        binding.utrText.setVisibility(View.VISIBLE);
                        binding.stepThreeLayout.setVisibility(View.VISIBLE);
                        binding.stepTwoLayout.setVisibility(View.VISIBLE);
                    } else if (daysDifference >= 4) {
                        binding.stepThreeLayout.setVisibility(View.VISIBLE);
                        binding.stepTwoLayout.setVisibility(View.VISIBLE);
                    } else if (daysDifference >= 2) {
                        binding.stepTwoLayout.setVisibility(View.VISIBLE);
                    }
            } catch (Exception e) {

            }
        }
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        binding =ActivityRefundTrackHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        View mainView = findViewById(R.id.main);
        ViewCompat.setOnApplyWindowInsetsListener(mainView, new SystemBarsPaddingListener());

        // The list must exist before the first draw below, because showTrackingDetails reads it.
        refundEntries = new ArrayList<>();

        if (MainActivity.isEnglish) {
            showEnglishSuccessState();
        } else {
            showHindiSuccessState();
        }

        binding.backButton.setOnClickListener(view -> finish());


        // The request carries connection parameters and the mobile number. The results arrive
        // later on the callback, after onCreate has returned.
        ApiController.getInstance().getApi().apply_refund_get("localhost", "example_user",
                "YOUR_DB_PASSWORD", "example_db", MainActivity.mobileNumber
        ).enqueue(new Callback<RefundModelData>() {
            @Override
            public void onResponse(Call<RefundModelData> call, Response<RefundModelData> response) {
                RefundModelData response1 = response.body();
                // A missing body or a false status leaves the screen in its first, empty state. A
                // network failure does the same, because onFailure does nothing.
                if (response1 != null && response1.isStatus()) {
                    for (DataRefund refundEntry : response1.getData()) {
                        // The records are filtered again on the client, so only entries whose
                        // phone number equals MainActivity.mobileNumber are counted.
                        if (refundEntry.getPhoneNumber().equals(MainActivity.mobileNumber)) {
                            // Amounts are parsed as whole rupees and summed. For example, "150"
                            // and "200" give a totalAmount of 350.
                            int price = Integer.parseInt(refundEntry.getAmount());
                            totalAmount += price;
                            refundEntries.add(refundEntry);
                        }
                    }

                    // Update UI based on the selected language
                    if (MainActivity.isEnglish) {
                        showEnglishSuccessState();
                    } else {
                        showHindiSuccessState();
                    }
                }
            }
            @Override
            public void onFailure(Call<RefundModelData> call, Throwable t) {

            }
        });
    }
}
