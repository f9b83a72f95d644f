/*
 * Shows the web page whose link arrives in the launching intent, inside a WebView under a toolbar
 * titled first from the intent and then from each loaded page's document title. Setup in onCreate
 * runs inside runCodeInTryCatch, so toolBar and webView may stay null, and every later use goes
 * through safe calls. Clicked links stay in the same WebView, the back key steps through its
 * history first, and ComScoreUtility gets init, pause and resume events from the lifecycle.
 */
package com.ixraro.mobilebanner

import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.ixraro.exception.MyExceptionHandler
import com.ixraro.utility.AppConstant
import com.valsarix.utility.ComScoreUtility
import com.valsarix.utility.runCodeInTryCatch
import com.cyleren.alvanix.R

class MobileBannerResultActivity : AppCompatActivity() {
  var toolBar: Toolbar? = null
  var webView: WebView? = null

  private fun enableComscoreInit() {
    ComScoreUtility.comScoreInitEvent(this)
  }

  override fun onBackPressed() {
    super.onBackPressed()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.mobilebanner_activity)
    runCodeInTryCatch( block = {
      val mAdLink = intent?.getStringExtra(AppConstant.IntentKey.URL)
      val title = intent?.getStringExtra(AppConstant.IntentKey.TITLE)
      enableComscoreInit()
      toolBar = findViewById<Toolbar>(R.id.tool_bar)
      toolBar?.setNavigationIcon(R.drawable.back_article)
      setSupportActionBar(toolBar)
      if (!title.isNullOrEmpty()) {
        supportActionBar?.title = title
      }

      toolBar?.setNavigationOnClickListener {
        finish()
      }

      webView = findViewById<WebView>(R.id.election)
      webView?.webChromeClient = WebChromeClient()
      webView?.settings?.javaScriptEnabled = true
      if (!mAdLink.isNullOrEmpty()) webView?.loadUrl(mAdLink)
      webView?.webViewClient = object : WebViewClient() {
        @RequiresApi(Build.VERSION_CODES.KITKAT)
        override fun onPageFinished(view: WebView, url: String) {
          super.onPageFinished(view, url)
          // Use the loaded page's document title as the action bar title
          view.evaluateJavascript(AppConstant.HtmlTags.DOCUMENT_TITLE
          ) { s ->
            runCodeInTryCatch( block = {
              val newsTitle = s.replace("\"", "")
              supportActionBar?.title = newsTitle
            })
          }

        }

        // Both overloads reload the clicked link in this same WebView instead of handing it to an
        // outside app.
        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
          runCodeInTryCatch( block = {
            view.loadUrl(request.url.toString())
          })
          return false
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
          runCodeInTryCatch( block = {
            view.loadUrl(url)
          })
          return false
        }
      }
    })
    // This replaces the process-wide default handler, so uncaught exceptions on any thread reach
    // MyExceptionHandler.
    Thread.setDefaultUncaughtExceptionHandler(MyExceptionHandler(this))
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
    // Pressing back with page history goes back one page and consumes the key; otherwise the
    // default handling applies.
    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView?.canGoBack() == true) {
      webView?.goBack()
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun onPause() {
    super.onPause()
    ComScoreUtility.comScorePauseEvent()
  }

  override fun onResume() {
    super.onResume()
    ComScoreUtility.comScoreResumeEvent()
  }
}
