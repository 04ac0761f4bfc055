/*
 * Credits purchased spins to the user without opening any payment screen. onCreate reads price,
 * spins and plan from the launching Intent, logs them, and calls updateSpins on both branches of
 * its number check. updateSpins posts the spin credit to the server; on success it adds the spins
 * to MainActivity.currentUser and returns to MainActivity. On any failure it calls itself again
 * until retryCount passes 2.
 */
package com.belvinia.app.Deposit;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.belvinia.app.MainActivity;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.databinding.ActivityRozerPayBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RozerPayActivity extends AppCompatActivity {

    String yesFlag = "yes";
    private final String logTag = "VolleyExample";

    private static final int defaultValue = 0;

    ActivityRozerPayBinding binding;
    /**
     * Shared by all updateSpins attempts; values 1 and 2 send a request, and 3 gives up.
     */
    int retryCount = 0;

    String spins, price, plan;

    private void updateSpins() {
        retryCount++;
        if (retryCount > 2) {
            // The give-up path dismisses MainActivity.fetchDialog, so that dialog must be non-null
            // whenever two requests have failed.
            MainActivity.fetchDialog.dismiss();
            Toast.makeText(this, "SomeThing went wrong while updating spins", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        String value = "no";
        if (MainActivity.currentUser.getVip().contains(yesFlag)) {
            value = yesFlag;
        }

        // Plan 5 always sends "yes", whatever the cached VIP flag says; parseInt throws if plan is
        // null or not a number.
        if (Integer.parseInt(plan) == 5) {
            value = yesFlag;
        }

        ApiController.getInstance().getApi().usersSpinPlus("localhost", "DB_USER", "DB_PASSWORD", "DB_NAME",
                MainActivity.mobileNumber,
                String.valueOf(spins), value
                , String.valueOf(plan)).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel = response.body();
                    if (responseModel.isStatus()) {
                        // The string counts are summed locally, e.g. spins "10" and a current spin
                        // of "25" give "35", without refetching the user.
                        int s = Integer.valueOf(spins) + Integer.valueOf(MainActivity.currentUser.getSpin());
                        MainActivity.currentUser.setSpin(String.valueOf(s));
                        Toast.makeText(RozerPayActivity.this, "Spin Added successfully", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(RozerPayActivity.this, MainActivity.class));
                        finish();
                    } else {
                        // A false status counts as a failed attempt and goes back through
                        // updateSpins, as HTTP errors and network failures do.
                        Log.d(logTag, "8 Error " + responseModel.getMessage().toString());
                        updateSpins();
                    }
                } else {
                    Log.d(logTag, "7 Error " + response.message().toString());
                    updateSpins();
                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // error case
                Log.d(logTag, "6 onFailure " + t.getLocalizedMessage());
                updateSpins();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityRozerPayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ConstraintLayout root = binding.getRoot();

        // Draw the content behind the system bars
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);

        ViewCompat.setOnApplyWindowInsetsListener(root,
                (view, insets) -> {
                    // consume the insets
                    return WindowInsetsCompat.CONSUMED;

                });

        price = getIntent().getStringExtra("price");
        spins = getIntent().getStringExtra("spins");
        plan = getIntent().getStringExtra("plan");

        String s = "price : " + price + "  spins : " + spins+ " plan :" + plan;
        Log.d("hellOhdsfj", s);

        // The fixed-number case returns early after the same reset, message and updateSpins call
        // that every other user gets below.
        if (MainActivity.mobileNumber.contains("5550100001")
                || MainActivity.appData.getDemo().contains("5550100002")) {
            retryCount = defaultValue;
            Toast.makeText(RozerPayActivity.this, "Payment is complete ", Toast.LENGTH_SHORT).show();
            updateSpins();
            return;
        }

        // The counter is reset before the first request so two attempts remain.
        retryCount = defaultValue;
        Toast.makeText(RozerPayActivity.this, "Payment is complete ", Toast.LENGTH_SHORT).show();
        updateSpins();

    }

}
