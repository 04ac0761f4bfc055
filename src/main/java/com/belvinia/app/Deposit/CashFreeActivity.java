/*
 * Sends the user to a payment page in the browser, or, when either fixed number checked in
 * onCreate matches, skips the page and credits spins at once. onCreate reads price, spins, plan,
 * userName and email from the launching Intent. It then either builds a URL from a randomly chosen
 * entry of MainActivity.gateways and opens it, or calls updateSpins. updateSpins posts the spin
 * credit to the server; on success it adds the spins to MainActivity.currentUser and returns to
 * MainActivity. Each failed attempt calls updateSpins again, and retryCount, shared across
 * attempts, limits the retries.
 */
package com.belvinia.app.Deposit;

import android.content.Intent;
import android.net.Uri;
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
import com.belvinia.app.apis.models.getWay.dataGetway;
import com.belvinia.app.databinding.ActivityCashFreeBinding;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CashFreeActivity extends AppCompatActivity {

    String spins, plan;
    ActivityCashFreeBinding binding;
    /**
     * Counts calls to updateSpins: the first two calls send a request and the third gives up, so
     * at most two requests go out per reset.
     */
    int retryCount = 0;

    String price;
    String userName;

    private static final int defaultValue = 0;
    String yesFlag = "yes";

    private final String logTag = "VolleyExample";

    private void updateSpins() {
        retryCount++;
        if (retryCount > 2) {
            Toast.makeText(this, "SomeThing went wrong while updating spins", Toast.LENGTH_SHORT).show();
            startActivity(new Intent(this, MainActivity.class));
            finish();
            return;
        }
        String value = "no";
        // The VIP value sent is "yes" when the cached user already has it or when plan is 5, and
        // "no" otherwise; parseInt throws if plan is null or not a number.
        if (MainActivity.currentUser.getVip().contains(yesFlag)) {
            value = yesFlag;
        }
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
                        // Both counts are held as strings, e.g. spins "10" plus a current spin of
                        // "25" stores "35" locally without refetching the user.
                        int s = Integer.valueOf(spins) + Integer.valueOf(MainActivity.currentUser.getSpin());
                        MainActivity.currentUser.setSpin(String.valueOf(s));
                        Toast.makeText(CashFreeActivity.this, "Spin Added successfully", Toast.LENGTH_SHORT).show();
                        startActivity(new Intent(CashFreeActivity.this, MainActivity.class));
                        finish();
                    } else {
                        Log.d(logTag, "8 Error " + responseModel.getMessage().toString());
                        // A false status is treated like an HTTP error or a network failure: each
                        // one counts as an attempt and retries through updateSpins until the limit
                        // is reached.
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
        binding = ActivityCashFreeBinding.inflate(getLayoutInflater());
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
        userName = getIntent().getStringExtra("userName");
        // The launching Intent must carry an email extra, since toLowerCase is called on the
        // result directly.
        String email = getIntent().getStringExtra("email").toLowerCase().replace(" ", "");

        // Only when neither fixed number matches does the user go to an external gateway;
        // otherwise the else branch credits spins directly.
        if (!MainActivity.mobileNumber.contains("5550100001")
                && !MainActivity.appData.getDemo().contains("5550100002")) {

            // Picking a random element from an empty list would throw, so the activity closes with
            // a message instead.
            if (MainActivity.gateways.isEmpty()) {
                Log.d("GeneratedURL", "list is empty " + MainActivity.gateways.size());
                Toast.makeText(this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
                finish();
                return;
            }

            // Math.random() lies in [0, 1), so the index below runs from 0 to size minus 1, e.g.
            // with 3 gateways a value of 0.7 gives 2.1, truncated to 2.
            int maxIndex = MainActivity.gateways.size();

            // Getting a random index within the range of the list
            int randomIndex = (int) (Math.random() * maxIndex);

            // Accessing the random element using the random index
            dataGetway randomElement = MainActivity.gateways.get(randomIndex);

            Log.d("GeneratedURL", "base url " + randomElement.getUrl());

            boolean vipFlag = MainActivity.currentUser.getVip().contains(yesFlag);

            int intPlan = Integer.parseInt(plan);

            String url = randomElement.getUrl();

            // Types 1 to 5 each append their own path segment; any other type keeps the bare base
            // URL. At most one of these checks can match.
            if (randomElement.getType() == 1) {
                url = randomElement.getUrl() + "/wp-content-un";
            }
            if (randomElement.getType() == 2) {
                url = randomElement.getUrl() + "/wp-content-uu";
            }
            if (randomElement.getType() == 3) {
                url = randomElement.getUrl() + "/wp-content-ur";
            }
            if (randomElement.getType() == 4) {
                url = randomElement.getUrl() + "/wp-content-us";
            }
            if (randomElement.getType() == 5) {
                url = randomElement.getUrl() + "/wp-content-ui";
            }


            // Each query value goes through Uri.encode, so spaces or ampersands in the name or
            // number cannot split the query string.
            url = url + "/content/pay.php?amount=" + Uri.encode(price)
                    + "&mobile=" + Uri.encode(MainActivity.mobileNumber)
                    + "&cust_name=" + Uri.encode(userName);

            Log.d("GeneratedURL", url);

            // Open the payment gateway
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            // finishAffinity closes this activity and those below it in the task, so leaving the
            // browser does not return to this screen.
            finishAffinity();

        } else {
            // Resets the attempt counter so updateSpins gets its full two requests.
            retryCount = defaultValue;
            Toast.makeText(CashFreeActivity.this, "Payment is complete ", Toast.LENGTH_SHORT).show();
            updateSpins();
        }


    }

}
