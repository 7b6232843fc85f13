/*
 * Shows a recharge payment page in a WebView and routes cancellation back through the recharge
 * view model. getData must run before setUpWebViewSettings because the wide-viewport setting
 * depends on paymentEndpoint. When paymentEndpoint is "squad", the Squad HTML page is loaded and
 * its SquadPay JavaScript function is called once that page finishes loading. Any other endpoint
 * form-POSTs URL-encoded gtpay fields to gtpayUrl. The system back button, the toolbar back button
 * and cancelSquadTransaction all open one confirmation dialog; confirming calls one of three
 * cancel APIs, and cancelRechargeLiveData then sends the user home.
 */
package net.calnero.selfcare.globacom.ui.recharge.payment

import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider

import net.calnero.selfcare.globacom.BaseActivity
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.data.DataManager
import net.calnero.selfcare.globacom.databinding.ActivityPaymentScreenBinding
import net.calnero.selfcare.globacom.home.startHomeActivity
import net.calnero.selfcare.globacom.model.RechargeStartResponse
import net.calnero.selfcare.globacom.ui.recharge.RechargeViewModel
import net.calnero.selfcare.globacom.utils.CustomDialog

import org.apache.http.util.EncodingUtils

class PaymentActivity : BaseActivity<ActivityPaymentScreenBinding, RechargeViewModel>() {

    /**
     * Read from the intent in getData; stays null if the extra is absent, and its null fields then
     * reach the page and the cancel APIs as the text "null".
     */
    private var paymentDetails: RechargeStartResponse? = null
    private var postData: String? = null
    private var token: String? = null
    private var userId: String? = null
    private var customertype: String? = null
    /**
     * "squad" selects the HTML page and the JavaScript start, and "paystack" only changes which
     * cancel API is called; any other value, null included, uses the gtpay POST.
     */
    private var paymentEndpoint: String? = null
    /**
     * Bound to the main looper so cancelSquadTransaction can open the dialog from any thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = getString(R.string.payment)
        getData()
        getpreferenceData()
        setUpWebViewSettings()
        setClient()
        // Page scripts can call the @JavascriptInterface methods of this object as
        // Android.methodName().
        findViewById<WebView>(R.id.webView).addJavascriptInterface(WebAppInterface(this), "Android")

        if (paymentEndpoint == "squad") {
            findViewById<WebView>(R.id.webView).loadUrl(paymentDetails?.htmlUrl ?: "")
        } else {
            // Each value is passed through Uri.encode so that "&" or "=" inside a value cannot
            // split a field; for example, an amount of "1,000" is sent as "1%2C000".
            // Uri.encode(null) returns null, and string concatenation then inserts "null".
            postData =
                "gtpay_mert_id=" + Uri.encode(paymentDetails?.gtpayMertId) + "&gtpay_tranx_id=" + Uri.encode(paymentDetails?.gtpayTranxId) +
                        "&gtpay_tranx_amt=" + Uri.encode(paymentDetails?.gtpayTranxAmt) + "&gtpay_tranx_curr=" + Uri.encode(paymentDetails?.gtpayTranxCurr) +
                        "&gtpay_cust_id=" + Uri.encode(paymentDetails?.gtpayCustId) + "&gtpay_cust_name=" + Uri.encode(paymentDetails?.gtpayCustName) +
                        "&gtpay_tranx_memo=" + Uri.encode(paymentDetails?.gtpayTranxMemo) + "&gtpay_echo_data=" + Uri.encode(paymentDetails?.gtpayEchoData) +
                        "&gtpay_gway_name=" + Uri.encode(paymentDetails?.gtpayGwayName) + "&gtpay_hash=" + Uri.encode(paymentDetails?.gtpayHash) +
                        "&gtpay_tranx_noti_url=" + Uri.encode(paymentDetails?.gtpayTranxNotiUrl)
            // If gtpayUrl is null, the empty string is posted to instead.
            findViewById<WebView>(R.id.webView).postUrl(
                paymentDetails?.gtpayUrl ?: "",
                EncodingUtils.getBytes(postData, "UTF-8")
            )
        }

    }

    private fun setUpWebViewSettings() {
        // Passing false clears only the in-memory cache, not the files on disk.
        findViewById<WebView>(R.id.webView).clearCache(false)
        findViewById<WebView>(R.id.webView).settings.apply {
            // Compatibility mode lets some insecure subresources load inside an HTTPS page.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            javaScriptEnabled = true
            loadWithOverviewMode = true
            // Only non-Squad pages use a wide viewport, for example zoomed-out desktop-width gtpay
            // pages.
            useWideViewPort = paymentEndpoint != "squad"
            databaseEnabled = true
            domStorageEnabled = true
            builtInZoomControls = true
            displayZoomControls = false
            setSupportZoom(true)
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        findViewById<WebView>(R.id.webView).setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY)
        findViewById<WebView>(R.id.webView).isScrollbarFadingEnabled = false
    }

    private fun getData() {
        if (intent != null) {
            // The cast is to a nullable type, so a missing extra gives null instead of an
            // exception.
            paymentDetails = intent.getSerializableExtra("PaymentGatewayDetails") as RechargeStartResponse?
            paymentEndpoint = intent.getStringExtra("PAYMENT_TYPE")
        }
    }

    override fun initViewModel(): RechargeViewModel {
        return ViewModelProvider(this).get(RechargeViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_screen
    }

    override fun initVariables() {

    }

    /**
     * These values are later passed through toString(), so a missing preference is sent as "null".
     */
    fun getpreferenceData() {
        token = DataManager.getStringFromPreference("ACCESS_TOKEN")
        userId = DataManager.getStringFromPreference("USER_ID")
        customertype = DataManager.getStringFromPreference("CUSTOMER_TYPE")
    }

    override fun setObservers() {
        // Every emission is treated the same way, whatever its value: the progress bar is hidden,
        // result code 503 is set, and the user goes home.
        viewModel?.cancelRechargeLiveData?.observe(this) {
            hideProgressBar()
            setResult(503)
            startHomeActivity(this@PaymentActivity, true)
        }
        findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener {
            cancelTransactionConfirmation()
        }
    }

    /**
     * super is not called, so the back button never closes the screen directly; the user leaves
     * only through the cancel flow.
     */
    override fun onBackPressed() {
        cancelTransactionConfirmation()
    }

    private fun setClient() {
        findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                showProgressBar()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Once the Squad page has loaded, start the payment inside it
                if (paymentEndpoint == "squad") {
                    // Only an exact match with htmlUrl starts the payment, so pages reached
                    // through redirects or navigation do not restart it.
                    if (url == paymentDetails?.htmlUrl) {
                        initSquadPay()
                    }
                }
                // This check avoids touching the progress UI after the activity is finishing or
                // has been destroyed.
                if (!isFinishing && !isDestroyed) {
                    hideProgressBar()
                }
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Each navigation is loaded again in this same WebView, so links stay inside the
                // app instead of opening another app.
                request?.url?.let { view?.loadUrl(it.toString()) }
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
                // Cancelling aborts the load on any certificate error, so that page is never
                // shown.
                handler?.cancel()
            }
        }
    }

    // Shows the cancel confirmation on the main thread
    fun cancelSquadTransaction() {
        // JavaScript interface calls run off the UI thread, and a dialog must be shown from the
        // main thread.
        handler.post {
            cancelTransactionConfirmation(true)
        }
    }

    /**
     * fromJS affects only what happens on the negative action.
     */
    private fun cancelTransactionConfirmation(fromJS: Boolean = false) {
        val customDialog = CustomDialog(this)
        customDialog.showdialog(
            getString(R.string.confirmation),
            getString(R.string.cancel_transaction),
            getString(R.string.confirm),
            getString(R.string.cancel)
        )
        customDialog.onDialogAction = object : CustomDialog.OnDialogAction {
            override fun onPositiveAction() {
                // The endpoint chooses the cancel API; the Squad API takes the Squad amount and
                // reference, and every other endpoint takes the gtpay amount and id.
                if (paymentEndpoint == "paystack") {
                    viewModel?.cancelPaystackRequestApi(
                        paymentDetails?.gtpayTranxAmt.toString(),
                        paymentDetails?.gtpayTranxId.toString(),
                        userId.toString(), token.toString()
                    )
                } else if (paymentEndpoint == "squad") {
                    viewModel?.cancelSquadRequestApi(
                        paymentDetails?.squadTransactionAmount.toString(),
                        paymentDetails?.squadTransactionRef,
                        userId.toString(), token.toString()
                    )
                } else {
                    viewModel?.cancelRechargeRequestApi(
                        paymentDetails?.gtpayTranxAmt.toString(),
                        paymentDetails?.gtpayTranxId.toString(),
                        userId.toString(),
                        token.toString()
                    )
                }
            }

            override fun onNegativeAction() {
                // Restart the Squad payment if the cancel request came from the page
                if (fromJS && paymentEndpoint == "squad") {
                    // The Squad payment is restarted only if the WebView is still on the Squad
                    // page.
                    if (findViewById<WebView>(R.id.webView).url == paymentDetails?.htmlUrl) {
                        initSquadPay()
                    }
                }
            }
        }
    }

    private fun initSquadPay() {
        findViewById<WebView>(R.id.webView)?.evaluateJavascript(
            "SquadPay('" + paymentDetails?.squadKey + "','" + paymentDetails?.squadEmail + "','" +
                    paymentDetails?.squadTransactionAmount + "','" + paymentDetails?.squadTransactionRef + "','" +
                    paymentDetails?.squadTransactionCurrency + "','android');", null
        )
    }

}
