/*
 * Hosts a JavaScript-enabled WebView for one URL, fixed when getInstance builds the fragment, with
 * the toolbar title and a back control that calls goBack. initVariables reads the fields
 * getInstance set, so they must be in place before the view is created. It then loads the URL and,
 * only for a category page, asks WebViewModel to log the redirect.
 */
package net.calnero.selfcare.globacom.entertainment

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import net.calnero.selfcare.globacom.R
import net.calnero.selfcare.globacom.base.BaseFragment
import net.calnero.selfcare.globacom.databinding.FragmentWebViewBinding
import net.calnero.selfcare.globacom.gone
import net.calnero.selfcare.globacom.home.models.Category
import net.calnero.selfcare.globacom.visible

/**
 * Shows a web page in the app: a category's redirect URL (logged through WebViewModel), or a URL
 * given by a banner, a notification, an ad or the chat key. type marks the page, e.g. "NIN".
 */
class WebViewFragment : BaseFragment<FragmentWebViewBinding, WebViewModel>() {
    private var data: Category? = null
    private var url: String? = null
    private var title: String? = null
    private var type: String? = null

    companion object {
        /**
         * An explicit url or title wins over the category's redirectUrl or pageTitle.
         * getInstance(data = cat) loads cat.redirectUrl, while getInstance(data = cat, url = u)
         * loads u and still logs the redirect under cat.
         */
        fun getInstance(data: Category? = null, url: String? = null, title: String? = null, type: String? = null) =
            WebViewFragment().apply {
                this.data = data
                this.url = url ?: data?.redirectUrl
                this.title = title ?: data?.pageTitle
                this.type = type
            }
    }

    fun getUrl(): String? = url

    fun getType(): String? = type

    override fun getLayoutId(): Int = R.layout.fragment_web_view

    override fun getBindingVariable(): Int = 0

    override fun initViewModel(): WebViewModel = ViewModelProvider(this).get(WebViewModel::class.java)

    override fun initVariables() {
        requireView().findViewById<AppCompatTextView>(R.id.atvToolbarTitle).text = title
        requireView().findViewById<AppCompatImageView>(R.id.aivToolbarBack).setOnClickListener { goBack() }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            // The progress bar shows from each page start until that page finishes.
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) = visible(binding.progressBar)

            override fun onPageFinished(view: WebView?, url: String?) = gone(binding.progressBar)
        }
        // With no URL nothing loads and the page stays blank.
        url?.let { binding.webView.loadUrl(it) }
        data?.let { viewModel?.insertRedirectLog(url, it.catName, it.catId) }
    }

    override fun setObservers() {
    }
}
