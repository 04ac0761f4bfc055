/*
 * Collects a display name for a phone number handed over by the previous screen, then logs in or
 * registers depending on what the server returns for this device's Android ID, while an image
 * carousel cycles in the background. onCreate starts a background fetch of the daily free list
 * into freeDataList. The submit handler validates the name and calls getUserByImei. With no match,
 * createAccount registers the user, saves the login state and, if freeDataList already holds
 * entries, chains uploadDailyFreeEntry over them before opening MainActivity. A main-looper
 * Handler drives the carousel until onDestroy removes its callback.
 */
package com.belvinia.app.SplashLogin.create_login_one_page;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.belvinia.app.Adapters.ImagePagerAdapterImageOnly;
import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.SplashLogin.Splah.SplashActivity;
import com.belvinia.app.Utils.AppClass;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.ApiInterface;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.freeDataModel.Data;
import com.belvinia.app.apis.models.freeDataModel.ResponseModelFreeData;
import com.belvinia.app.apis.models.userModel.UserModel;
import com.belvinia.app.databinding.ActivityCreateLoginProfileBinding;

import java.util.ArrayList;
import java.util.Random;

import me.relex.circleindicator.CircleIndicator3;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Create_Login_Profile_Activity extends AppCompatActivity {
    public ViewPager2 viewPager;
    public CircleIndicator3 indicator;
    public Handler handler;
    public Runnable autoSlideRunnable;
    public ProgressDialog progressDialog;
    public ActivityCreateLoginProfileBinding binding;

    /**
     * Filled by the checkFreeEarning callback whenever that response arrives. createAccount checks
     * it only when registration succeeds, so if it is still empty then, no entries are uploaded.
     */
    public ArrayList<Data> freeDataList;

    /**
     * Replaced in onCreate by the "number" extra; getStringExtra returns null when the extra is
     * absent, so this empty default does not survive a missing extra.
     */
    public String phoneNumber = "";

    /**
     * Carousel pages in display order; the array length also sets where the auto-slide wraps back
     * to the first page.
     */
    public final int[] imageResIds = {
            R.drawable.three_img_gamehub,
            R.drawable.two_img_gamehub,
            R.drawable.one_img_gamehub
    };
    /**
     * doInBackground runs on a worker thread, but the Retrofit enqueue inside it returns at once
     * and delivers its callback later, so the task finishes before the list is filled.
     */
    public class checkFreeEarning extends AsyncTask<Void , Void ,Void> {

        @Override
        public final Void doInBackground(Void... voids) {
            // Each run starts from a new empty list, so a repeated run drops earlier results.
            freeDataList=new ArrayList<>();
            ApiController.getInstance().getApi().dailyFreeList("localhost","YOUR_DB_USER","YOUR_DB_PASSWORD","YOUR_DB_NAME").enqueue(new Callback<ResponseModelFreeData>() {
                @Override
                public void onResponse(Call<ResponseModelFreeData> call, Response<ResponseModelFreeData> response) {
                    ResponseModelFreeData responseModelFreeData = response.body();
                    // Only a non-null body with its status flag set adds data; failures and a
                    // false status leave the list empty.
                    if (responseModelFreeData != null && responseModelFreeData.isStatus()){
                        freeDataList.addAll(responseModelFreeData.getData());
                    }
                }

                @Override
                public void onFailure(Call<ResponseModelFreeData> call, Throwable t) {

                }
            });

            return null;
        }
    }

    /**
     * The lint suppression covers the ANDROID_ID read inside the submit handler.
     */
    @SuppressLint("HardwareIds")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCreateLoginProfileBinding.inflate(getLayoutInflater());
        EdgeToEdge.enable(this);
        setContentView(binding.getRoot());
        // Edge-to-edge drawing lets content run under the status and navigation bars, so the root
        // view is padded by their insets.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // Started before the user can press submit so the free list has time to load; nothing
        // waits on it.
        new checkFreeEarning().execute();

        phoneNumber = getIntent().getStringExtra("number");
        Log.d("allTAG", "getting Phone Number here is " + phoneNumber);
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Creation Account");
        progressDialog.setMessage("Processing..");
        progressDialog.setCancelable(false);
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Checks run on the trimmed text in the order empty, shorter than 3, longer than
                // 30; for example "  Al  " trims to "Al" (length 2) and fails with "Name is
                // Short!". Each failure focuses the field and returns before any network call.
                if (binding.nameInput.getText().toString().trim().isEmpty()) {
                    binding.nameInput.setError("Name is Empty!");
                    binding.nameInput.requestFocus();
                    return;
                }
                if (binding.nameInput.getText().toString().trim().length() < 3) {
                    binding.nameInput.setError("Name is Short!");
                    binding.nameInput.requestFocus();
                    return;
                }
                if (binding.nameInput.getText().toString().trim().length() > 30) {
                    binding.nameInput.setError("Name is Long!");
                    binding.nameInput.requestFocus();
                    return;
                }
                String name = binding.nameInput.getText().toString().trim();
                // Copied into locals so the anonymous callback below compares and registers with
                // the values captured at click time.
                String phoneNumber1 = phoneNumber;
                // ANDROID_ID is the device key, sent as imeiNo both for the lookup and for account
                // creation.
                String imeiNo = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

                Call<UserModel> call = ApiController.getInstance().getApi().getUserByImei("localhost", "YOUR_DB_USER", "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                        imeiNo
                );
                call.enqueue(new Callback<UserModel>() {
                    @Override
                    public void onResponse(Call<UserModel> call, Response<UserModel> response) {
                        // A successful HTTP response with status false means no user is tied to
                        // this device, so registration starts; status true compares the number
                        // with the first returned record.
                        if (response.isSuccessful()) {
                            UserModel userModel = response.body();
                            if (!userModel.isStatus()) {
                                Log.e("----->", " no user fonded " + userModel.getMessage());
                                printRandomRow();
                                createAccount(Create_Login_Profile_Activity.this, Create_Login_Profile_Activity.this, phoneNumber1, imeiNo, name);

                            } else {
                                // Same number on this device: the login state is saved and
                                // MainActivity opens; finish removes this screen from the back
                                // stack.
                                if (phoneNumber1.equals(userModel.getData().get(0).getPhoneNumber())) {
                                    getSharedPreferences("com.gamehubcrownking.app", Context.MODE_PRIVATE);
                                    SplashActivity.saveLoginState(phoneNumber, true);
                                    startActivity(new Intent(Create_Login_Profile_Activity.this, MainActivity.class));
                                    finish();


                                    Toast.makeText(Create_Login_Profile_Activity.this, "Already account created.\n Login only.", Toast.LENGTH_SHORT).show();
                                } else {
                                    // A different number is already tied to this device: only this
                                    // one number may still register, and it uses a fixed device
                                    // key instead of the real ANDROID_ID; every other number gets
                                    // the error toast.
                                    if (phoneNumber1.equals("5550100123")) {
                                        printRandomRow();
                                        createAccount(Create_Login_Profile_Activity.this, Create_Login_Profile_Activity.this, phoneNumber1, "demouserimei", name);
                                    } else {
                                        Toast.makeText(Create_Login_Profile_Activity.this, "Error : This Device is Registered with Different Phone Number address. Login with same Number", Toast.LENGTH_SHORT).show();
                                    }


                                }

                            }

                        } else {
                            // Non-2xx responses are reported with code 5 and transport failures
                            // below with code 4; the code prefixes the toast text.
                            showToastAndLog(5, "Error : " + response.message().toString(), response.message().toString());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserModel> call, Throwable t) {
                        String concat = "Error : " + t.getLocalizedMessage();
                        showToastAndLog(4, concat, t.getLocalizedMessage());


                    }
                });


            }
        });


        // Find views
        viewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);

        // Set up adapter
        ImagePagerAdapterImageOnly adapter = new ImagePagerAdapterImageOnly(this, imageResIds);
        viewPager.setAdapter(adapter);

        // Attach the indicator to the ViewPager2
        indicator.setViewPager(viewPager);

        // Auto-slide logic
        handler = new Handler(Looper.getMainLooper());
        autoSlideRunnable = new Runnable() {
            @Override
            public void run() {
                // Wraps around: with 3 images, item 2 gives (2 + 1) % 3 = 0, so the carousel
                // returns to the first page.
                int currentItem = viewPager.getCurrentItem();
                int nextItem = (currentItem + 1) % imageResIds.length;
                viewPager.setCurrentItem(nextItem, true);
                // Reposting itself keeps the cycle going from the single post in onCreate until
                // onDestroy removes it.
                handler.postDelayed(this, 3000); // change image every 3 seconds
            }
        };

        handler.postDelayed(autoSlideRunnable, 3000);

    }

    @Override
    protected void onDestroy() {
        // Removing the pending runnable ends the loop, so it no longer moves the pager of a
        // destroyed activity.
        handler.removeCallbacks(autoSlideRunnable);
        super.onDestroy();
    }

    /**
     * The toast shows the code and the user message; the log line also carries the developer
     * message.
     */
    public final void showToastAndLog(int errorCode, String userMessage, String developerMessage) {
        Toast.makeText(this, errorCode + " " + userMessage, Toast.LENGTH_SHORT).show();
        Log.d("allTAG", "position " + errorCode + "develper " + developerMessage + "\n user " + userMessage);
    }


    /**
     * The activity is passed both as itself and as a Context; the activity reference supplies
     * freeDataList, startActivity and finish, and the context is used for toasts and the Intent.
     */
    public static void createAccount(
            Create_Login_Profile_Activity create_login_profile_activity,
            Context context, String phoneNumber, String imeino, String name) {


        // Generate a random string of 6 characters
        StringBuilder referralCode = new StringBuilder(1);
        // Each of the 6 characters is drawn from 36 uppercase letters and digits; Math.random() *
        // 36 lies in [0, 36), so the cast gives 0 to 35. No uniqueness check is made here.
        for (int i = 0; i < 6; i++) {
            referralCode.append("ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789".charAt((int) (Math.random() * 36)));
        }

        // Generate a random index to select a name
        Random random = new Random();
        // nextInt needs a positive bound, so combinationNames must be non-empty or this throws.
        int randomIndex = random.nextInt(AppClass.combinationNames.length);


        String combination = AppClass.combinationNames[randomIndex];
        // The result lies in [0, size) and is sent as a string; with an empty whatsappNumbers
        // list, (int) (r * 0) gives 0.
        int randomWhatsappIndex = (int) (Math.random() * SplashActivity.whatsappNumbers.size());
        String whatsappIndex = randomWhatsappIndex + "";


        // Every value is a positional string in the order createAccountUnderwork declares; the app
        // version code and the device key go with the fixed defaults.
        ApiController.getInstance().getApi().createAccountUnderwork("localhost", "YOUR_DB_USER",
                "YOUR_DB_PASSWORD", "YOUR_DB_NAME",
                phoneNumber,
                name,
                "P",
                "0",
                "no",
                "300",
                "0",
                "0",
                "1",
                referralCode.toString(),
                "E",
                SplashActivity.APP_VERSION_CODE + "",
                imeino,
                combination,
                "0",
                whatsappIndex
        ).enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if (response.isSuccessful()) {
                    ResponseModel responseModel1 = response.body();
                    // On success, two preference flags are set, the login state is saved, the
                    // free-entry upload chain starts, and MainActivity opens.
                    if (responseModel1.isStatus()) {
                        Toast.makeText(context, "Successfully Account Created", Toast.LENGTH_SHORT).show();
                        Log.d("allTAG", "Successfully Account Created ");
                        // Both flags are set true through SplashActivity's shared editor; each put
                        // is followed by apply, which writes asynchronously.
                        SplashActivity.editor.putBoolean("ShowDdfweeailyFreeDialogshd", true);
                        SplashActivity.editor.apply();
                        SplashActivity.editor.putBoolean("SpinDialog", true);
                        SplashActivity.editor.apply();

                        SplashActivity.saveLoginState(phoneNumber, true);
                        // The upload chain starts at index 0; the anonymous callbacks hold the
                        // activity reference, so uploads keep going after finish.
                        if (!create_login_profile_activity.freeDataList.isEmpty()) {
                            uploadDailyFreeEntry(create_login_profile_activity, phoneNumber, 0);
                        } else {
                            System.out.println("The list is empty.");
                        }
                        // MainActivity opens at once without waiting for the upload chain.
                        create_login_profile_activity.startActivity(new Intent(context, MainActivity.class));
                        create_login_profile_activity.finish();
                    } else {
                        Log.d("allTAG", "Failed " + responseModel1.getMessage());
                        Toast.makeText(context, "Failed : " + responseModel1.getMessage(), Toast.LENGTH_SHORT).show();

                    }


                } else {
                    Log.d("allTAG", "Failed mes " + response.message().toString());
                    Toast.makeText(context, "Failed : " + response.message().toString(), Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                Log.d("allTAG", "onFailure " + t.getLocalizedMessage());
                Toast.makeText(context, "Failed : " + t.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        });


    }


    // Recursive method to upload entries
    public static void uploadDailyFreeEntry(
            Create_Login_Profile_Activity create_login_profile_activity
            , String phoneNumber, int index) {
        // Base condition to stop recursion
        if (index >= create_login_profile_activity.freeDataList.size()) {
            return; // Stop recursion when index exceeds the list size
        }

        // Fetch current entry data
        ApiInterface api = ApiController.getInstance().getApi();
        // Day and price come from the entry at index; the "0" between them is the same for every
        // entry.
        Call<ResponseModel> call = api.usersDailyFreelistOnCreateAccount(
                "localhost",
                "YOUR_DB_USER",
                "YOUR_DB_PASSWORD",
                "YOUR_DB_NAME",
                phoneNumber,
                create_login_profile_activity.freeDataList.get(index).getDay(),
                "0",
                create_login_profile_activity.freeDataList.get(index).getPrice()
        );

        // Enqueue the call
        call.enqueue(new Callback<ResponseModel>() {
            @Override
            public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                if ((response.isSuccessful())) {
                    ResponseModel responseModel1 = response.body();
                    if ((responseModel1 != null && responseModel1.isStatus())) {
                        // Recursive call to process the next entry
                        uploadDailyFreeEntry(create_login_profile_activity, phoneNumber, index + 1);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseModel> call, Throwable t) {
                // Handle failure, stop further calls
            }
        });
    }


    /**
     * Called just before both createAccount calls above; it takes no input, returns nothing and
     * changes no field.
     */
    public static void printRandomRow() {
        // Array of 12 rows, each containing 17 values

        String[][] rows =
                {
                        {"0", "2", "15", "6", "3", "13", "5", "8", "8", "12", "6", "14", "14", "14", "12", "13", "0"},
                        {"6", "14", "10", "1", "0", "3", "11", "4", "10", "5", "15", "6", "5", "11", "4", "2", "0"},
                        {"3", "4", "8", "0", "11", "6", "8", "12", "2", "11", "10", "4", "2", "5", "1", "3", "6"},
                        {"10", "12", "3", "5", "0", "10", "14", "5", "10", "11", "7", "14", "14", "2", "5", "15", "0"},
                        {"0", "0", "9", "6", "10", "5", "8", "13", "12", "6", "5", "2", "5", "4", "2", "5", "10"},
                        {"6", "13", "3", "15", "0", "6", "5", "5", "11", "1", "0", "5", "4", "8", "15", "5", "0"},
                        {"13", "13", "7", "0", "6", "3", "3", "5", "7", "8", "8", "3", "4", "5", "14", "4", "6"},
                        {"5", "3", "0", "1", "0", "6", "5", "14", "8", "1", "6", "14", "5", "14", "5", "4", "0"},
                        {"10", "10", "12", "6", "8", "8", "2", "8", "14", "7", "10", "2", "14", "15", "3", "5", "3"},
                        {"14", "10", "0", "7", "6", "0", "4", "5", "11", "2", "12", "8", "5", "11", "4", "2", "0"},
                        {"0", "6", "15", "0", "12", "6", "14", "11", "12", "3", "13", "4", "2", "14", "5", "12", "10"},
                        {"10", "0", "0", "15", "4", "10", "11", "5", "14", "7", "1", "0", "11", "11", "7", "13", "0"}

                };

        // Create a Random object to generate a random index
        Random random = new Random();
        int randomRowIndex = random.nextInt(rows.length); // Generate a random index between 0 and 11

        // Get the random row using the randomRowIndex
        String[] randomRow = rows[randomRowIndex];



    }
}
