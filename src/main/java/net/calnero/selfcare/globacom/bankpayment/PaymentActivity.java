/*
 * Opens a payment screen. It reads a JSON string from the launching intent's "data" extra and
 * turns it into a Transaction with Gson. It then adds a TransactionFragment titled "Payment" to
 * the frame container under the tag "paymentmethodfragment".
 */
package net.calnero.selfcare.globacom.bankpayment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;

import net.calnero.selfcare.globacom.R;

public class PaymentActivity extends AppCompatActivity {

    Toolbar toolbar;
    TextView toolbarTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When restored from saved state, finish() is requested, but the rest of onCreate still
        // runs in this call.
        if (savedInstanceState != null) {
            finish();
        }
        setContentView(R.layout.activity_payment);

        Intent intent = getIntent();
        String extras = intent.getStringExtra("data");

        // If the "data" extra is absent, Gson returns null for the null string, so the fragment
        // receives a null transaction.
        Transaction transaction = new Gson().fromJson(extras, Transaction.class);
        getSupportFragmentManager().beginTransaction().add(R.id.frame_container, TransactionFragment.newInstance("Payment", transaction), "paymentmethodfragment").commit();
    }
}
