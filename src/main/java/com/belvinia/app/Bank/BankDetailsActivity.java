/*
 * Form screen for the user's bank details, keyed by MainActivity.mobileNumber. onCreate shows a
 * blocking progress dialog and loads any stored values with getBank. The save button checks the
 * five fields, then sends them with addBank, reusing the same dialog with a new message. Both
 * requests begin with the same four constants, and every callback path dismisses the dialog first.
 */
package com.belvinia.app.Bank;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.filter.ClickActionListener;

import com.belvinia.app.MainActivity;
import com.belvinia.app.R;
import com.belvinia.app.apis.ApiController;
import com.belvinia.app.apis.models.ResponseModel;
import com.belvinia.app.apis.models.bankModel.BankDetails;
import com.belvinia.app.apis.models.bankModel.BankModel;
import com.belvinia.app.databinding.ActivityBankDetailsBinding;
import com.google.android.material.appbar.MaterialToolbar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Shows the user's stored bank row (getBank) and saves it (addBank); every field is required. */
public class BankDetailsActivity extends AppCompatActivity {
    /**
     * getBank and addBank both take these four values first, in this order, followed by the mobile
     * number.
     */
    private static final String SERVERNAME = "localhost";
    private static final String SERVERUSERNAME = "YOUR_DB_USER";
    private static final String SERVERPASSWORD = "YOUR_DB_PASSWORD";
    private static final String DATABASENAME = "YOUR_DB_NAME";

    public ActivityBankDetailsBinding binding;
    /**
     * One dialog serves both requests. It keeps setCancelable(false) from onCreate, so saving
     * blocks the screen as loading does.
     */
    public ProgressDialog progressDialog;
    public EditText accountNumberEdit, upiIdEdit, holderNameEdit, ifscEdit, bankNameEdit;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBankDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        MaterialToolbar toolbar = findViewById(R.id.bankToolbar);
        toolbar.setNavigationOnClickListener(new ClickActionListener(this, 3));
        accountNumberEdit = findViewById(R.id.bankAccountNumberEdit);
        upiIdEdit = findViewById(R.id.bankUpiIdEdit);
        holderNameEdit = findViewById(R.id.bankHolderNameEdit);
        ifscEdit = findViewById(R.id.bankIfscEdit);
        bankNameEdit = findViewById(R.id.bankNameEdit);

        // The dialog is shown before getBank is enqueued and cannot be cancelled, so the form
        // cannot be edited until the request answers or fails.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Getting Details");
        progressDialog.setCancelable(false);
        progressDialog.show();
        loadBankDetails();

        findViewById(R.id.bankSaveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveBankDetails();
            }
        });
    }

    public final void loadBankDetails() {
        ApiController.getInstance().getApi().getBank(SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME,
                MainActivity.mobileNumber).enqueue(new Callback<BankModel>() {
            @Override
            public void onResponse(Call<BankModel> call, Response<BankModel> response) {
                // The dialog is dismissed before the body is read, so it closes on every HTTP
                // outcome, errors included.
                progressDialog.dismiss();
                BankModel model = response.body();
                // The fields are filled only on HTTP success with status true and a non-empty data
                // list. A false status or an empty list leaves the form blank with no message.
                // When several rows come back, only the first is used.
                if (response.isSuccessful() && model.isStatus() && !model.getData().isEmpty()) {
                    BankDetails bank = model.getData().get(0);
                    accountNumberEdit.setText(bank.getBankAccountNumber());
                    upiIdEdit.setText(bank.getUpiID());
                    holderNameEdit.setText(bank.getBankHolderName());
                    ifscEdit.setText(bank.getBankIFSCCode());
                    bankNameEdit.setText(bank.getBankName());
                }
            }

            @Override
            public void onFailure(Call<BankModel> call, Throwable t) {
                progressDialog.dismiss();
                Toast.makeText(BankDetailsActivity.this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
            }
        });
    }

    public final void saveBankDetails() {
        // The fields are checked in screen order. The first one that is blank after trimming gets
        // the error and the focus, and the method returns. For example, with the account number
        // filled and the UPI id empty, only the UPI field is flagged and no request is sent.
        for (EditText field : new EditText[]{accountNumberEdit, upiIdEdit, holderNameEdit, ifscEdit, bankNameEdit}) {
            if (field.getText().toString().trim().isEmpty()) {
                field.setError(getString(R.string.bank_required));
                field.requestFocus();
                return;
            }
        }
        // The message is replaced because the same dialog last showed the loading text.
        progressDialog.setMessage("Saving....");
        progressDialog.show();
        // Each value is trimmed the same way it was checked, so the request never carries leading
        // or trailing spaces.
        ApiController.getInstance().getApi().addBank(SERVERNAME, SERVERUSERNAME, SERVERPASSWORD, DATABASENAME,
                MainActivity.mobileNumber, accountNumberEdit.getText().toString().trim(),
                upiIdEdit.getText().toString().trim(), holderNameEdit.getText().toString().trim(),
                ifscEdit.getText().toString().trim(), bankNameEdit.getText().toString().trim())
                .enqueue(new Callback<ResponseModel>() {
                    @Override
                    public void onResponse(Call<ResponseModel> call, Response<ResponseModel> response) {
                        progressDialog.dismiss();
                        // Success needs both HTTP success and status true. The form keeps its
                        // values either way, so the user can correct them and save again.
                        if (response.isSuccessful() && response.body().isStatus()) {
                            Toast.makeText(BankDetailsActivity.this, "Bank details saved", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(BankDetailsActivity.this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseModel> call, Throwable t) {
                        progressDialog.dismiss();
                        Toast.makeText(BankDetailsActivity.this, "SomeThing went wrong", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
