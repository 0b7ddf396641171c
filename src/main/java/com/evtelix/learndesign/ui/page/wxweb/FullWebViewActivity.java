/*
 * Hosts one web page inside an AgentWeb container, with an optional top bar and an optional
 * refresh menu, all driven by Intent extras. onCreate reads the extras and sets up the bar, then
 * initWebView adds a timestamp query parameter to the address, builds AgentWeb with
 * MyWebViewClient and a JavaScript bridge named "androids", tunes WebSettings and starts the load.
 * Pages call the bridge to open a chat room or a video player; the video path first makes sure a
 * token exists through MineViewModel, then starts the video SDK and parses the page's JSON in
 * startVideo. Lifecycle callbacks forward to AgentWeb, and MyWebViewClient retries failed
 * main-frame loads up to twice for network-type errors.
 */
package com.evtelix.learndesign.ui.page.wxweb;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.evtelix.learndesign.App;
import com.evtelix.learndesign.R;
import com.evtelix.learndesign.ui.viewmodel.MineViewModel;
import com.jetpack.chatroom.chatroom.bean.TFClassConfig;
import com.jetpack.chatroom.chatroom.view.TFLiveSdkUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.WebViewClient;
import com.tencent.liteav.demo.player.TFVideoConfig;
import com.tencent.liteav.demo.player.TFVideoSdkUtil;
import com.tencent.liteav.demo.player.view.InitCallback;

import kotlin.Unit;

public class FullWebViewActivity extends AppCompatActivity  {

    private static final String TAG = "FullWebViewActivity";
    private AgentWeb mAgentWeb;
    private LinearLayout llToobarBack;
    private String title;
    private TextView tvTitle;
    private FrameLayout mFrameLayout;
    private RelativeLayout rlTop;
    private View iv_more;
    private PopupWindow mPopupWindow;
    /**
     * Default 1 shows rlTop; onCreate overwrites it from the "showTop" extra, and only 0 hides the
     * bar.
     */
    private Integer showTop = 1;
    /**
     * Default 0 hides iv_more; onCreate overwrites it from the "showMore" extra, and any nonzero
     * value shows the menu icon.
     */
    private Integer showMore = 0;
    /**
     * Raw address from the "url" extra; it is null when the extra is absent, and
     * appendRandomParams then passes the null through unchanged.
     */
    private String URL = "";
    // 保存初始与当前URL，用于区分导航日志
    private String mNowUrl;
    /**
     * getStringExtra returns null for an absent extra, so after onCreate these three can be null
     * despite the empty defaults.
     */
    private String token = ""; // H5传过来的token
    private String phone = ""; // H5传过来的手机号
    private String fromLs = ""; // 进入此页面H5穿过来的来源论述
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);  // 避免和自带ToolBar冲突
        //全屏显示
        BarUtils.transparentStatusBar(this);
        // 状态栏图标为深色设为true，白色则设为false
        BarUtils.setStatusBarLightMode(this, true);
        // requestWindowFeature has to run before any content is added to the window, which is why
        // the window and status bar calls come ahead of super.onCreate and setContentView.
        super.onCreate(savedInstanceState);
        // Created before the WebView exists, because the bridge's goNativeVideoPlayer calls into
        // this view model as soon as the page is loaded.
        mViewModel = new ViewModelProvider(this).get(MineViewModel.class);
        Log.d(TAG, "========== FullWebViewActivity onCreate 开始 ==========");

        token = getIntent().getStringExtra("token");
        phone = getIntent().getStringExtra("phone");
        fromLs = getIntent().getStringExtra("fromLs");



        URL = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        showTop = getIntent().getIntExtra("showTop", 1);
        showMore = getIntent().getIntExtra("showMore", 0);
        // The extras are read before inflating, so showMore and showTop are known when the views
        // below are looked up.
        setContentView(R.layout.activity_webview_wx);
        tvTitle = (TextView) findViewById(R.id.tvWebTitle);
        mFrameLayout = (FrameLayout) findViewById(R.id.mFrameLayout);
        llToobarBack = (LinearLayout) findViewById(R.id.llToobarBack);
        rlTop = (RelativeLayout) findViewById(R.id.rlTop);

        iv_more = findViewById(R.id.iv_more_add);
        if (showMore == 0) {
            iv_more.setVisibility(View.GONE);
        } else {
            iv_more.setVisibility(View.VISIBLE);
        }
        if(showTop == 0){
            rlTop.setVisibility(View.GONE);
            Log.d(TAG, "顶部工具栏: 隐藏");
        }else{
            rlTop.setVisibility(View.VISIBLE);
            Log.d(TAG, "顶部工具栏: 显示");
        }
        iv_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddPop(view);
            }
        });

        llToobarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d(TAG, "用户点击返回按钮");
                // Closes the activity at once, skipping the web history that the system back key
                // walks through in onBackPressed.
                finish();
            }
        });

        Log.d(TAG, "开始初始化 WebView...");
        // Has to follow the findViewById calls, because mFrameLayout becomes the AgentWeb parent
        // inside initWebView.
        initWebView();
        // When no title extra is given, the text from the layout stays in tvTitle.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            Log.d(TAG, "设置页面标题: " + title);
        }
        Log.d(TAG, "========== FullWebViewActivity onCreate 完成 ==========");
    }

    /**
     * 追加参数到URL
     */
    public static String appendParam(String url, String key, String value) {
        if (url == null || key == null || value == null) {
            return url;
        }

        if (url.contains("?")) {
            return url + "&" + key + "=" + value;
        } else {
            return url + "?" + key + "=" + value;
        }
    }

    /**
     * 在URL中追加随机数参数（解决H5缓存问题）
     */
    public static String appendRandomParams(String url) {
        if (url == null || url.isEmpty()) {
            return url;
        }

        // 获取当前时间戳
        String timestamp = String.valueOf(System.currentTimeMillis());

        // 找到 # 位置
        int hashIndex = url.indexOf('#');

        if (hashIndex != -1) {
            // 有 # 号
            String beforeHash = url.substring(0, hashIndex);
            String hashPart = url.substring(hashIndex);

            String result;
            if (beforeHash.contains("?")) {
                result = beforeHash + "&random=" + timestamp;
            } else {
                result = beforeHash + "?random=" + timestamp;
            }

            // 调整格式：将 "#/" 替换为 "/#/"
            result = result + hashPart;
            // String.replace rewrites every "#/" in the joined result, including any later ones
            // inside the fragment.
            result = result.replace("#/", "/#/");

            return result;
        } else {
            // 没有 # 号
            if (url.contains("?")) {
                // Example without a fragment: "h/p?a=1" becomes "h/p?a=1&random=T", while "h/p"
                // becomes "h/p?random=T".
                return url + "&random=" + timestamp;
            } else {
                return url + "?random=" + timestamp;
            }
        }
    }

    private void initWebView() {
        Log.d(TAG, "========== FullWebViewActivity initWebView 开始 ==========");

        Log.d(TAG, "已清空 WebStorage");

        // 保存初始URL
        mNowUrl = appendRandomParams(URL);
        Log.d(TAG, "初始URL: " + URL);
        Log.d(TAG, "最终URL(带随机数): " + mNowUrl);

        Log.d(TAG, "开始创建 AgentWeb 实例...");

        // The -1 values are MATCH_PARENT for both sides. The bridge name "androids" is the global
        // object the page uses to reach JsInteractionInterface. ready() yields a PreAgentWeb that
        // has not loaded anything yet, so the settings below take effect before go() is called.
        AgentWeb.PreAgentWeb preAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(mFrameLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new MyWebViewClient())
                .addJavascriptInterface("androids", new JsInteractionInterface())
                .createAgentWeb()
                .ready();

        mAgentWeb = preAgentWeb.get();
        Log.d(TAG, "AgentWeb 实例创建完成");

        WebView webView = mAgentWeb.getWebCreator().getWebView();
        WebSettings settings = mAgentWeb.getAgentWebSettings().getWebSettings();

        // 禁用WebView缓存
        webView.clearCache(true);
        Log.d(TAG, "已清空 WebView 缓存");
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        Log.d(TAG, "缓存模式: LOAD_NO_CACHE");

        // 启用硬件加速提升性能
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        Log.d(TAG, "硬件加速: 已启用");

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        Log.d(TAG, "渲染优先级: HIGH");

        // 启用JavaScript
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        settings.setSavePassword(false);
        settings.setAllowFileAccess(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDomStorageEnabled(true);  // 启用DOM存储
        settings.setUseWideViewPort(true);
        Log.d(TAG, "WebSettings 配置完成: JavaScript已启用, DomStorage已启用");

        // 安全配置：移除危险的 JavaScript 接口
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        Log.d(TAG, "已移除不安全的 JavaScript 接口");

        // 允许混合内容（HTTP和HTTPS）
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        Log.d(TAG, "混合内容模式: ALWAYS_ALLOW");

        // 配置 UserAgent
        String userAgent = settings.getUserAgentString() + " NuoShanApp/1.0";
        settings.setUserAgentString(userAgent);
        Log.d(TAG, "UserAgent: " + settings.getUserAgentString());

        Log.d(TAG, "========== 准备加载 URL ==========");
        Log.d(TAG, "目标URL: " + mNowUrl);

        // Starts the first load; MyWebViewClient receives every page start, error and finish from
        // here on.
        preAgentWeb.go(mNowUrl);
        Log.d(TAG, "========== preAgentWeb.go() 调用完成 ==========");
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        switch (newConfig.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                rlTop.setVisibility(View.GONE);
            }
            break;
            case Configuration.ORIENTATION_PORTRAIT: {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                rlTop.setVisibility(View.VISIBLE);
            }
            break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "========== FullWebViewActivity onPause ==========");
        // mAgentWeb is assigned only inside initWebView, so the lifecycle forwards guard against
        // null.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
    }


    /**
     * stopLoading halts any load in progress before reload fetches the WebView's current URL
     * again.
     */
    public void refreshWeb() {
        if(mAgentWeb == null) return;
        WebView mAgentWebview = mAgentWeb.getWebCreator().getWebView();
        mAgentWebview.stopLoading();
        mAgentWebview.reload();

    }
    /**
     * The PopupWindow is created once and reused, but its content is inflated anew on each call,
     * so the click listener is always bound to the view currently shown.
     */
    private void showAddPop(View view) {
        if (mPopupWindow == null) {
            mPopupWindow = new PopupWindow(this);
        }
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_add, null);
        mPopupWindow.setContentView(contentView);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that, with outside touch enabled, a tap outside the
        // popup dismisses it.
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setAnimationStyle(R.style.pop_add);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);

        // -60 dp converted to pixels for the current density shifts the popup left of the anchor.
        int offsetX = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, -60, getResources().getDisplayMetrics());
        mPopupWindow.showAsDropDown(view, offsetX, 0);

        // The option closes the popup first, then reloads the page through refreshWeb.
        contentView.findViewById(R.id.ll_bcsetting).setOnClickListener(vclick -> {
                    if (mPopupWindow != null && mPopupWindow.isShowing()) {
                        mPopupWindow.dismiss();
                    }
                    refreshWeb();
                }
        );
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "========== FullWebViewActivity onResume ==========");
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    public void onBackPressed() {
        Log.d(TAG, "========== FullWebViewActivity onBackPressed ==========");
        // back() returns true when AgentWeb consumed the key by going back in web history; only
        // otherwise does the activity close.
        if (mAgentWeb != null && mAgentWeb.back()) {
            Log.d(TAG, "WebView 返回上一页");
            return;
        }
        Log.d(TAG, "Activity 退出");
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        Log.d(TAG, "========== FullWebViewActivity onDestroy 开始 ==========");
        super.onDestroy();
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
            Log.d(TAG, "AgentWeb 已销毁");
        }
        Log.d(TAG, "========== FullWebViewActivity onDestroy 完成 ==========");
        // Dismissed last so a popup that is still open does not outlive the destroyed activity's
        // window.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public class JsInteractionInterface {
        /**
         * 当javascript回调时这里执行相关操作
         */
        @JavascriptInterface
        public void  goInteractionChatroom(String interact_id,String token) {
            // The token parameter shadows the activity's token field, so the room is entered with
            // the value the page passed.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    TFClassConfig config = new TFClassConfig.Builder()
                            .token(token)
                            .roomId(interact_id)
                            .build();
                    TFLiveSdkUtil.getInstance().interRoomWithId(FullWebViewActivity.this,config);
                }
            });

        }
        @JavascriptInterface
        public void goNativeChatroom(String url) {

            String message = "收到H5回调！ interact_id: " + url;

            Uri uri = Uri.parse(url);
            String ds_id = uri.getQueryParameter("ds_id");
            String token= uri.getQueryParameter("token");
            TFClassConfig config = new TFClassConfig.Builder()
                    .token(token)
                    .roomId(ds_id)
                    .build();
            TFLiveSdkUtil.getInstance().interRoomWithId(FullWebViewActivity.this, config);
        }

        @JavascriptInterface
        public void goNativeVideoPlayer(String jsonString) {

            if (App.instance.getWxGetWxTokenResp() == null) {
                // 登录
                mViewModel.getWxAccessToken2(token, phone,resp->{
                    TFVideoSdkUtil.getInstance().initUserInfo(FullWebViewActivity.this, resp.getData().getToken(), new InitCallback() {
                        @Override
                        public void onSuccess(String message) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Posted to the main thread instead of running on the
                                    // callback's own thread.
                                    startVideo(jsonString);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                        }
                    });

                    return Unit.INSTANCE;
                });
            }else{
                TFVideoSdkUtil.getInstance().initUserInfo(FullWebViewActivity.this, App.instance.getWxLoginToken(), new InitCallback() {
                    @Override
                    public void onSuccess(String message) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startVideo(jsonString);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
            }



        }
    }

    private void startVideo(String jsonString) {
        // Requires all five keys as numbers: Gson's get returns null for a missing key, which
        // fails at getAsLong, and text that is not valid JSON throws while parsing. Example:
        // {"class_id":1,"video_Id":2,"course_id":3,"chapter_id":4,"view_time":90} yields ids "1",
        // "2", "3", "4" and seek time "90".
        JsonObject jsonObject = JsonParser.parseString(jsonString).getAsJsonObject();

        // 提取关键字段
        long class_id = jsonObject.get("class_id").getAsLong();
        long video_Id = jsonObject.get("video_Id").getAsLong();
        long course_id = jsonObject.get("course_id").getAsLong();
        long chapter_id = jsonObject.get("chapter_id").getAsLong();
        long view_time = jsonObject.get("view_time").getAsLong();

        TFVideoConfig config = new TFVideoConfig.Builder()
                .courseId(String.valueOf(course_id))
                .classId(String.valueOf(class_id))
                .chapterId(String.valueOf(chapter_id))
                .videoId(String.valueOf(video_Id))
                .seekTime(view_time + "")
                .build();
        TFVideoSdkUtil.getInstance().startVideoPlayActivity(this, config);
    }

    /**
     * Assigned in onCreate and read only by the bridge's video path.
     */
    private MineViewModel mViewModel;

    /**
     * 自定义WebViewClient - 支持重试机制
     */
    private class MyWebViewClient extends WebViewClient {
        /**
         * First failure triggers retry 1 and a second triggers retry 2; a third finds the count at
         * 2, resets it to 0 and stops.
         */
        private static final int MAX_RETRY = 2;

        private int errorRetryCount = 0;
        private int pageLoadCount = 0;
        private boolean retryPending = false;
        private boolean loadFailed = false;

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Only main-frame failures count; errors on images, scripts and other subresources
            // never trigger a retry.
            if (request.isForMainFrame()) {
                int errorCode = error.getErrorCode();
                String errorDesc = error.getDescription().toString();

                Log.e(TAG, "========== WebView 主框架加载错误 ==========");
                Log.e(TAG, "错误码: " + errorCode);
                Log.e(TAG, "错误描述: " + errorDesc);
                Log.e(TAG, "请求URL: " + request.getUrl());
                loadFailed = true;

                if (shouldRetry(errorCode) && errorRetryCount < MAX_RETRY) {
                    errorRetryCount++;
                    retryPending = true;
                    Log.d(TAG, "尝试重新加载,第" + errorRetryCount + "次");
                    // Waits one second and then reloads whatever the view currently holds; mNowUrl
                    // only serves as a guard that a start address existed.
                    view.postDelayed(() -> {
                        if (view != null && !TextUtils.isEmpty(mNowUrl)) {
                            view.reload();
                        }
                    }, 1000);
                } else {
                    // Resetting when retrying stops gives the next navigation the full budget of
                    // two retries.
                    errorRetryCount = 0;
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (request.isForMainFrame()) {
                Log.e(TAG, "========== WebView HTTP 错误 ==========");
                Log.e(TAG, "状态码: " + errorResponse.getStatusCode());
                Log.e(TAG, "请求URL: " + request.getUrl());
            } else {
                Log.w(TAG, "资源HTTP错误 [" + errorResponse.getStatusCode() + "]: " + request.getUrl());
            }
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            if (request.isForMainFrame()) {
                Log.d(TAG, "拦截请求检查: " + request.getUrl());
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            Log.w(TAG, "========== SSL证书错误(已取消) ==========");
            Log.w(TAG, "错误信息: " + error.toString());
            Log.w(TAG, "URL: " + error.getUrl());
            // Any certificate error cancels that load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String url = request.getUrl().toString();

            Log.d(TAG, "========== shouldOverrideUrlLoading ==========");
            Log.d(TAG, "目标URL: " + url);
            Log.d(TAG, "当前URL: " + view.getUrl());
            Log.d(TAG, "是否主框架: " + request.isForMainFrame());
            Log.d(TAG, "请求方法: " + request.getMethod());

            // Only logs; the decision whether to handle the navigation is left to the superclass.
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Counts every page start, including retries and in-page navigations, and is never
            // reset.
            pageLoadCount++;

            Log.d(TAG, "========================================");
            Log.d(TAG, "========== 页面开始加载 (第" + pageLoadCount + "次) ==========");
            Log.d(TAG, "URL: " + url);
            Log.d(TAG, "初始URL: " + mNowUrl);
            Log.d(TAG, "是否为初始URL: " + url.equals(mNowUrl));
            Log.d(TAG, "========================================");

            // 非重试的新页面加载开始时重置错误计数
            if (!retryPending) {
                errorRetryCount=0;
            }
            // Clearing both flags here means an error reported after this start is attributed to
            // this load alone.
            retryPending = false;
            loadFailed = false;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

            Log.d(TAG, "========================================");
            Log.d(TAG, "========== 页面加载完成 (第" + pageLoadCount + "次) ==========");
            Log.d(TAG, "完成URL: " + url);
            Log.d(TAG, "初始URL: " + mNowUrl);
            Log.d(TAG, "是否为初始URL: " + url.equals(mNowUrl));
            Log.d(TAG, "页面标题: " + view.getTitle());
            Log.d(TAG, "========================================");

            // 页面成功加载，重置重试计数
            if (!loadFailed) {
                errorRetryCount = 0;
            }
        }

        private boolean shouldRetry(int errorCode) {
            // Only timeout, connection, host lookup and I/O errors qualify; any other code ends
            // retrying at once and resets the count.
            return errorCode == ERROR_TIMEOUT
                    || errorCode == ERROR_CONNECT
                    || errorCode == ERROR_HOST_LOOKUP
                    || errorCode == ERROR_IO;
        }
    }
}
