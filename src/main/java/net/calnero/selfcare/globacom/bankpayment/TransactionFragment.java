/*
 * Shows a bank payment page in a WebView. The Transaction passed to newInstance is read back from
 * the arguments, its fields are form-encoded, and the result is POSTed to the transaction's gtpay
 * URL. JavaScript is on, and a WebAppInterface bound to the host activity is exposed to the page
 * as "Android", so the page can call back into the app.
 */
package net.calnero.selfcare.globacom.bankpayment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import net.calnero.selfcare.globacom.ui.recharge.payment.WebAppInterface;

import org.apache.http.util.EncodingUtils;

/**
 * The bank's payment page for a Transaction: its GTPay fields are posted to gtpayUrl, and the
 * page answers through the "Android" bridge.
 */
public class TransactionFragment extends Fragment {

    private Transaction transaction;

    /**
     * Values go into the arguments rather than constructor fields, so the transaction survives the
     * fragment being recreated. The title goes into the bundle too.
     */
    public static Fragment newInstance(String title, Transaction transaction) {
        TransactionFragment fragment = new TransactionFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelable("transaction", transaction);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        transaction = requireArguments().getParcelable("transaction");
        WebView webView = new WebView(requireContext());
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps links and redirects inside this WebView instead of handing
        // them to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.addJavascriptInterface(new WebAppInterface(requireActivity()), "Android");
        if (transaction != null) {
            // Each value passes through Uri.encode so that characters such as & or = in a name or
            // memo cannot split the form body. For example, a memo "A&B" is sent as "A%26B".
            String postData = "gtpay_mert_id=" + Uri.encode(transaction.getGtpayMertId()) + "&gtpay_tranx_id=" + Uri.encode(transaction.getGtpayTranxId())
                    + "&gtpay_tranx_amt=" + Uri.encode(transaction.getGtpayTranxAmt()) + "&gtpay_tranx_curr=" + Uri.encode(transaction.getGtpayTranxCurr())
                    + "&gtpay_cust_id=" + Uri.encode(transaction.getGtpayCustId()) + "&gtpay_cust_name=" + Uri.encode(transaction.getGtpayCustName())
                    + "&gtpay_tranx_memo=" + Uri.encode(transaction.getGtpayTranxMemo()) + "&gtpay_echo_data=" + Uri.encode(transaction.getGtpayEchoData())
                    + "&gtpay_gway_name=" + Uri.encode(transaction.getGtpayGwayName()) + "&gtpay_hash=" + Uri.encode(transaction.getGtpayHash())
                    + "&gtpay_tranx_noti_url=" + Uri.encode(transaction.getGtpayTranxNotiUrl());
            // postUrl sends the UTF-8 bytes as the body of a POST. With a null transaction the
            // view stays blank.
            webView.postUrl(transaction.getGtpayUrl(), EncodingUtils.getBytes(postData, "UTF-8"));
        }
        return webView;
    }
}
