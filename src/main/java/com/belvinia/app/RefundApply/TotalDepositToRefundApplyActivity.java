/*
 * onCreate attaches an adapter to the deposits list, sets labels for the current language and
 * fetches every deposit. The fetch callback keeps only deposits whose depositor equals
 * MainActivity.mobileNumber, adds each price to totalAmount, then refreshes the list and the total
 * text. applyRefund relies on that fetch: until it has filled the list, a tap only shows the
 * no-deposit message. On a true status it opens RefundTrackHistoryActivity and closes this screen;
 * any other answer shows the server message or the HTTP status text.
 */
package com.belvinia.app.RefundApply;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.listeners.ToggleListener;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.TryToDepost.Data;
import com.belvinia.app.apis.models.TryToDepost.TryToDepositModel;
import com.belvinia.app.databinding.ActivityTotalDepositToRefundApplyBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Lists the user's deposits with their total and applies for a refund of that total with the UTR
 * of the payment; then opens RefundTrackHistoryActivity.
 */
public class TotalDepositToRefundApplyActivity extends AppCompatActivity {

    public ActivityTotalDepositToRefundApplyBinding binding;
    /**
     * Passed to the adapter at construction and filled only by the fetch callback, which calls
     * notifyDataSetChanged after adding.
     */
    public ArrayList<Data> deposits = new ArrayList<>();
    public AdapterDepostForRefund adapter;
    /**
     * Sum of the kept deposits' prices; e.g. prices "100" and "250" give 350, shown as ₹350. A
     * price that is not a whole number throws NumberFormatException inside the callback.
     */
    public int totalAmount = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTotalDepositToRefundApplyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new AdapterDepostForRefund(deposits, this);
        binding.depositsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.depositsRecyclerView.setAdapter(adapter);

        // Labels are chosen once here from the shared isEnglish flag; the switch is set to that
        // flag before its listener is attached, so setChecked does not fire the listener.
        if (MainActivity.isEnglish) {
            showEnglishLabels();
        } else {
            showHindiLabels();
        }
        binding.languageSwitch.setChecked(MainActivity.isEnglish);
        binding.languageSwitch.setOnCheckedChangeListener(new ToggleListener(this, 1));
        binding.backButton.setOnClickListener(view -> finish());
        binding.applyButton.setOnClickListener(view -> applyRefund());

        ApiController.getInstance().getApi().tryToDepositGet("localhost", "example_user",
                "YOUR_DB_PASSWORD", "example_db").enqueue(new Callback<TryToDepositModel>() {
            @Override
            public void onResponse(Call<TryToDepositModel> call, Response<TryToDepositModel> response) {
                TryToDepositModel model = response.body();
                // A null body, such as on an HTTP error, or a false status leaves the list empty
                // and the total text as it was.
                if (model != null && model.isStatus()) {
                    for (Data deposit : model.getData()) {
                        // equals is called on the static number, so it must be set before this
                        // screen opens; deposits by any other number are skipped.
                        if (MainActivity.mobileNumber.equals(deposit.getDepositedBy())) {
                            totalAmount += Integer.parseInt(deposit.getPrice());
                            deposits.add(deposit);
                        }
                    }
                    adapter.notifyDataSetChanged();
                    binding.totalText.setText("₹" + totalAmount);
                }
            }

            @Override
            public void onFailure(Call<TryToDepositModel> call, Throwable t) {
                Toast.makeText(TotalDepositToRefundApplyActivity.this, "error  " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void showEnglishLabels() {
        binding.titleText.setText(R.string.refund_apply_title);
        binding.depositsLabel.setText(R.string.refund_deposits);
        binding.totalLabel.setText(R.string.refund_total);
        binding.utrLabel.setText(R.string.refund_utr);
        binding.applyButton.setText(R.string.refund_apply);
    }

    public void showHindiLabels() {
        binding.titleText.setText(R.string.refund_apply_title_Hi);
        binding.depositsLabel.setText(R.string.refund_deposits_Hi);
        binding.totalLabel.setText(R.string.refund_total_Hi);
        binding.utrLabel.setText(R.string.refund_utr_Hi);
        binding.applyButton.setText(R.string.refund_apply_Hi);
    }

    /**
     * Checks run in this order: no deposits first, then the UTR, which is trimmed first so a
     * blank-only entry counts as empty.
     */
    public void applyRefund() {
        String utr = binding.utrInput.getText().toString().trim();
        if (deposits.isEmpty()) {
            Toast.makeText(this, MainActivity.isEnglish ? R.string.refund_no_deposit : R.string.refund_no_deposit_Hi, Toast.LENGTH_SHORT).show();
            return;
        }
        if (utr.isEmpty()) {
            Toast.makeText(this, MainActivity.isEnglish ? R.string.refund_enter_utr : R.string.refund_enter_utr_Hi, Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount sent is the summed totalAmount as text, not the individual deposits, along
        // with the user's number and the UTR.
        ApiController.getInstance().getApi().apply_refund("localhost", "example_user",
                "YOUR_DB_PASSWORD", "example_db", String.valueOf(totalAmount), MainActivity.mobileNumber, utr
        ).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                ResponseModel model = response.body();
                if (model != null && model.isStatus()) {
                    startActivity(new Intent(TotalDepositToRefundApplyActivity.this, RefundTrackHistoryActivity.class));
                    finish();
                } else {
                    // When the body is null there is no server message, so the HTTP status text
                    // from response.message() is shown.
                    Toast.makeText(TotalDepositToRefundApplyActivity.this, model != null ? model.getMessage() : response.message(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                Toast.makeText(TotalDepositToRefundApplyActivity.this, "error  " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
