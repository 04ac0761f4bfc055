/*
 * Shows the user's withdrawal history in a list. onCreate builds the screen in order: system-bar
 * padding, a back-navigating toolbar titled by MainActivity.isEnglish, a progress dialog the user
 * can't cancel, and a reversed RecyclerView. It then enqueues a Retrofit request whose
 * WithdrawHistoryCallback gets this activity and the RecyclerView, so it can fill the list and
 * close the dialog. onDestroy cancels the same call and dismisses the dialog, so a late response
 * doesn't reach a destroyed screen.
 */
package com.belvinia.app.Withdrawal;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvinia.app.Adapters.WithdrawAdapter;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.withdrawModel.WithdrawModel;
import com.belvinia.app.databinding.ActivityWithdrawHistoryBinding;
import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;

import retrofit2.Call;

public class WithdrawHistoryActivity extends AppCompatActivity {

    public ProgressDialog progressDialog;
    public ArrayList withdrawals;
    public WithdrawAdapter adapter;

    public ActivityWithdrawHistoryBinding binding;
    public Call<WithdrawModel> call;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWithdrawHistoryBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The decor no longer fits system windows, so the listener below pads the root by the
        // system bar insets to keep content out from under the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // Find the toolbar
        MaterialToolbar toolbar = findViewById(R.id.toolbar);

// Set the toolbar's navigation icon click listener
    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Handle the navigation icon click here
            onBackPressed();
        }
    });

        if (MainActivity.isEnglish){
            toolbar.setTitle(R.string.withdrawal_history);
        }else{
            toolbar.setTitle(R.string.withdraw_hindi);
        }


        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("fetching data");
        progressDialog.setCancelable(false);
        // setCancelable(false) keeps the dialog up until code dismisses it, either the callback or
        // onDestroy.
        progressDialog.show();
        withdrawals = new ArrayList<>();

        RecyclerView mRecyclerView = findViewById(R.id.withdraw_history_RecyclerView);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Reverse layout with stack-from-end shows the adapter's items in reverse order, so later
        // entries come first.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);

        mRecyclerView.setLayoutManager(manager);


        ApiInterface apiInterface = ApiController.getInstance().getApi();
        // The request carries host, user, password and database name as arguments, together with
        // MainActivity.mobileNumber.
        call = apiInterface.withdrawalRequestGet("localhost","YOUR_DB_USER","YOUR_DB_PASSWORD","YOUR_DB_NAME",MainActivity.mobileNumber);
        call.enqueue(new WithdrawHistoryCallback(this, mRecyclerView));


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // call is always assigned in onCreate, so it is non-null here. Cancelling stops a pending
        // response from being handled after the activity is gone.
        call.cancel();
        // Dismissing avoids leaking the dialog's window when the activity is destroyed while the
        // request is still pending.
        progressDialog.dismiss();
    }
}
