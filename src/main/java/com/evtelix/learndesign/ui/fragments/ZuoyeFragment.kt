/*
 * Hosts the homework web page in a WebView built in code and added to the layout at full size.
 * Links tapped inside the page open in FullWebViewActivity, which receives the token and phone
 * held by WxMainActivity. The back key first steps back through the page history and only then
 * falls through to the activity. The WebView is created in initView, used by the back callback,
 * and destroyed together with the fragment's view.
 */
package com.evtelix.learndesign.ui.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import androidx.activity.OnBackPressedCallback
import com.evtelix.learndesign.R
import com.evtelix.learndesign.base.BaseFragment
import com.evtelix.learndesign.databinding.ActivityWebviewBinding
import com.evtelix.learndesign.ui.page.WxMainActivity
import com.evtelix.learndesign.ui.page.wxweb.FullWebViewActivity

/**
 * 网校"作业"：作业 H5 页，页内链接用 FullWebViewActivity 打开；返回键先在页面内后退
 */
class ZuoyeFragment : BaseFragment() {

    companion object {
        fun newInstance(url: String): ZuoyeFragment {
            val fragment = ZuoyeFragment()
            fragment.arguments = Bundle().apply { putString("url", url) }
            return fragment
        }
    }

    /**
     * The binding is inflated once and returned from onCreateView, so initView adds the WebView
     * into this same view tree.
     */
    private val viewBinding by lazy { ActivityWebviewBinding.inflate(layoutInflater) }
    private lateinit var webView: WebView

    override fun layoutId() = R.layout.activity_webview

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return viewBinding.root
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView(rootView: View) {
        webView = WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                // 作业页里点开的页面（作业详情、视频、直播）全屏打开，带上网校令牌和手机号
                override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                    // Outside WxMainActivity there is no token or phone to pass on, so returning
                    // false lets this WebView load the link itself.
                    val wx = activity as? WxMainActivity ?: return false
                    startActivity(Intent(wx, FullWebViewActivity::class.java)
                        .putExtra("url", request.url.toString())
                        .putExtra("token", wx.token)
                        .putExtra("phone", wx.phone))
                    // Returning true stops this WebView from navigating, so it stays on the
                    // homework page while the link is shown full screen.
                    return true
                }
            }
        }
        viewBinding.mWebViewLayout.addView(webView, LinearLayout.LayoutParams(-1, -1))
        // With no "url" argument an empty string is loaded.
        webView.loadUrl(requireArguments().getString("url") ?: "")
    }

    override fun initLister() {
        // The callback is tied to viewLifecycleOwner, so it is removed when this fragment's view
        // is destroyed and never touches a destroyed WebView.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The resumed check keeps a fragment that is present but not in front from taking
                // the back key.
                if (isResumed && webView.canGoBack()) {
                    webView.goBack()
                } else {
                    // Turning the callback off before re-dispatching hands the press to the next
                    // callback or to the activity's default. Without this, the dispatcher would
                    // call this same callback again. It is turned back on so later presses still
                    // reach the page first.
                    isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            }
        })
    }

    override fun onDestroyView() {
        // The WebView is destroyed before super.onDestroyView so its resources are released while
        // the view tree still exists.
        webView.destroy()
        super.onDestroyView()
    }
}
