/*
 * Shows a category as a web page inside a fragment. onCreate reads the title and category URL from
 * the arguments, sets the HomeActivity toolbar title and picks the theme. onCreateView sets up the
 * WebView with JavaScript and zoom controls. onViewCreated shows the app's loading dialog and
 * starts loading the URL. The WebView client dismisses that dialog once the page first becomes
 * visible, and it forces dark rendering after a load finishes when the dark mode preference is
 * set.
 */
package com.valsarix.view.fragments

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.webkit.WebSettingsCompat
import com.ixraro.SharedPreferenceHelper
import com.ixraro.utility.AppConstant
import com.ixraro.utility.AppDialogRepository
import com.garlero.activities.HomeActivity
import com.garlero.activities.KotlinBaseActivity
import com.valsarix.utility.CommonUtils
import com.valsarix.utility.getAttributeColor
import com.cyleren.alvanix.R

class NewCategoryFragmentWebviewType : BaseFragment() {

    private var param1: String? = null
    private var param2: String? = null

    var htmlWebView: WebView? = null
    var homeActivity: HomeActivity? = null
    var url: String? = null
    /**
     * Starts as the light theme; onCreate replaces it with the result of CommonUtils.isDarkTheme
     * when the host is a HomeActivity.
     */
    var currentTheme: String? = AppConstant.DARK_LIGHT_THEME.LIGHT

    companion object {
        @JvmStatic
        fun newInstance() =
            NewCategoryFragmentWebviewType()
    }

    override fun getInjectedActivity(): KotlinBaseActivity {
        // Throws ClassCastException if the host activity is not a KotlinBaseActivity.
        return activity as KotlinBaseActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Safe cast: under any other activity this stays null, so the toolbar and theme steps are
        // skipped.
        homeActivity = activity as? HomeActivity
        // let runs even without arguments; bundle is then null, so title and url stay null and
        // onViewCreated loads nothing.
        arguments.let { bundle ->
            val title = bundle?.getString("name")
            url = bundle?.getString(AppConstant.BundleKey.CATEGORY_URL)
            homeActivity?.setCategoryScreenToolBarHeaderWithBackButton(
                title,
            )
        }
        homeActivity?.let { currentTheme = CommonUtils.isDarkTheme(it) }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val parentView: View =
            inflater.inflate(R.layout.fragment_new_category_webview_type, container, false)
        htmlWebView = parentView.findViewById(R.id.htmlWebView)
        // Paints the view with the theme's appBgColor attribute until page content is drawn.
        htmlWebView?.setBackgroundColor(requireActivity().getAttributeColor(R.attr.appBgColor))
        val webSetting: WebSettings? = htmlWebView?.settings
        webSetting?.javaScriptEnabled = true
        webSetting?.setDisplayZoomControls(true)
        htmlWebView?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageCommitVisible(view: WebView?, url: String?) {
                super.onPageCommitVisible(view, url)
                // Dismisses the dialog shown in onViewCreated at the first visible content, before
                // onPageFinished fires.
                AppDialogRepository.getInstance().dismiss()
            }

            @SuppressLint("RequiresFeature")
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                // The preference is read again after every finished load, and force dark is only
                // switched on here, never off.
                if (SharedPreferenceHelper.getInstance(activity).isDarkModeEnabled()) {
                    webSetting?.let { setting ->
                        WebSettingsCompat.setForceDark(
                            setting,
                            WebSettingsCompat.FORCE_DARK_ON
                        )
                    }

                }


            }
        }
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is shown before loadUrl so onPageCommitVisible can dismiss it; with a null
        // url no page loads and nothing here dismisses it.
        AppDialogRepository.getInstance().show(requireContext())
        url?.let { htmlWebView?.loadUrl(it) }
    }


}
