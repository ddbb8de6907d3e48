/*
 * Hosts a payment web page in a WebView and links it to native features. setupWebView configures
 * the view, clears cookies, installs a chrome client and a JavaScript bridge, then loads the url
 * extra. Bridge methods either post message codes to messageHandler or start other screens and
 * intents directly. Screens started for a result come back through onActivityResult, which matches
 * the request code and passes the outcome to the page through a JavaScript call or to the pending
 * file-chooser callback, then clears that callback. Back presses walk the web history before
 * finishing.
 */
package com.pelbera.payAppLite.ui.view.webView;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import app.config.ApiKeys;
import app.account.MemberSession;
import com.app.core.util.UriUtils;
import com.pelbera.core.model.imp.rest.ApiInitialization;
import com.pelbera.core.ui.ViewGroup.CommonTitleBar;
import com.pelbera.core.ui.baseView.BaseActivity;
import com.pelbera.payAppLite.model.CpMemberSv;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

public class PayWebActivity extends BaseActivity {

	@Bean
	MemberSession authManager;

	@ViewById
	WebView webView;

	@ViewById
	CommonTitleBar titleBar;

	@Bean(ApiInitialization.class)
	CpMemberSv memberService;

    @Bean
    ApiInitialization apiInitialization;

    @Extra
	String url;

    @Extra
    String title;

	/**
	 * Fallback for the multi-file chooser branch: when the returned intent has no data Uri, this
	 * Uri is set as its data before parsing.
	 */
	private Uri captureUri;

    @Override
    public void onBackPressed() {
        // Back moves through the page history first; the activity finishes only when there is no
        // history left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupWebView, clearCookies and the bridge methods all read context, so it is assigned
        // here.
        context = this;
    }

    Context context;
    /**
     * Fallback used by resolveResultUri when the result intent carries no data string.
     */
    String captureUrl;

    /**
     * Multi-Uri callback completed on API 21 and above for INPUT_FILE_REQUEST_CODE results; set to
     * null after each delivery or cancellation.
     */
    ValueCallback<Uri[]> uploadCallbackArray;

    /**
     * Chooses the Uri to report for a picked or captured file. A non-empty data string wins: on
     * API 21 and above it is parsed as is, while older versions turn the data Uri into a
     * filesystem path with UriUtils.getPath and prefix "file:", so a path of /sdcard/a.jpg becomes
     * file:/sdcard/a.jpg. With no data string it falls back to captureUrl, and returns null when
     * that is unset too.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private Uri resolveResultUri(Intent intent) {
        Uri result = null;
        if (intent != null && !TextUtils.isEmpty(intent.getDataString())) {
            String dataString = intent.getDataString();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                result = Uri.parse(dataString);
            } else {
                result = Uri.parse("file:" + UriUtils.getPath(this, intent.getData()));
            }
        } else {
            if (captureUrl != null) {
                result = Uri.parse(captureUrl);
            }
        }

        return result;
    }

    /**
     * onActivityResult dispatches on these request codes, so each must stay distinct from the
     * others, including 2001, 2002 and 3001 declared below.
     */
    private final int ADDR_REQUEST_CODE = 1024;
    private final int PAGE_REQUEST_CODE = 2024;

    /**
     * Any result not matched by the branches below, such as an address result with a null intent
     * or an INPUT_FILE_REQUEST_CODE result that is not RESULT_OK, reaches the final branch, which
     * cancels the pending upload callbacks with null.
     */
    @TargetApi(21)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (requestCode == ADDR_REQUEST_CODE && intent != null) {
            // The three extras become string arguments to the page function addrResult in this
            // order; for example zipCode 12345 produces javascript:addrResult("12345", "<road>",
            // "<jibun>").
            String siGunGuCode = intent.getStringExtra("zipCode");
            String doro = intent.getStringExtra("roadAddr");
            String jibun = intent.getStringExtra("jibunAddr");

            webView.loadUrl("javascript:addrResult(\"" + siGunGuCode + "\", \"" + doro + "\", \"" + jibun + "\")");

            super.onActivityResult(requestCode, resultCode, intent);

        } else if (requestCode == FILE_CHOOSER_REQUEST_CODE) {
            // On RESULT_OK the single-Uri callback gets the intent's data Uri, or null without an
            // intent, and is then cleared so it is used only once.
            if (resultCode == Activity.RESULT_OK) {
                if (null == filePathCallback) {
                    return;
                }

                Uri result = (intent == null || resultCode != Activity.RESULT_OK) ? null : intent.getData();
                filePathCallback.onReceiveValue(result);
                filePathCallback = null;
            }

            super.onActivityResult(requestCode, resultCode, intent);
        } else if (requestCode == FILE_CHOOSER_LOLLIPOP_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                if (null == filePathCallbacks) {
                    return;
                }

                // parseResult reads the intent's data, so a missing intent is replaced by an empty
                // one and a missing data Uri by captureUri; this lets a capture that returns no
                // data still report the captured file.
                if (intent == null) {
                    intent = new Intent();
                }

                if (intent.getData() == null) {
                    intent.setData(captureUri);
                }

                Uri[] result = WebChromeClient.FileChooserParams.parseResult(resultCode, intent);
                filePathCallbacks.onReceiveValue(result);
                filePathCallbacks = null;
            } else {
                // On cancel or failure both chooser callbacks receive null, which ends the page's
                // pending file request instead of leaving it open.
                if (filePathCallbacks != null) {
                    filePathCallbacks.onReceiveValue(null);
                    filePathCallbacks = null;
                }
                if (filePathCallback != null) {
                    filePathCallback.onReceiveValue(null);
                    filePathCallback = null;
                }
            }

            super.onActivityResult(requestCode, resultCode, intent);
        }  else if (requestCode == INPUT_FILE_REQUEST_CODE && resultCode == RESULT_OK) {
            // API 21 and above uses the Uri[] callback and wraps the single resolved Uri in a
            // one-element array; older versions use the single-Uri openFileCallback. Both resolve
            // the result through resolveResultUri.
            if (Build.VERSION.SDK_INT >= 21) {
                System.out.println("INPUT_FILE_REQUEST_CODE!!!!!!!!!!!1");
                // With no pending callback, the result is only passed on to the superclass.
                if (uploadCallbackArray == null) {
                    System.out.println("INPUT_FILE_REQUEST_CODE!!!!!!!!!!!1null");
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }

                Uri result = resolveResultUri(intent);
                uploadCallbackArray.onReceiveValue(new Uri[]{result});
                // Cleared after delivery so each callback receives exactly one value.
                uploadCallbackArray = null;
            } else {
                System.out.println("INPUT_FILE_REQUEST_CODE!!!!!!!!!!!2");
                if (openFileCallback == null) {
                    super.onActivityResult(requestCode, resultCode, intent);
                    return;
                }

                Uri result = resolveResultUri(intent);
                Log.d(getClass().getName(), "openFileChooser : " + result);
                openFileCallback.onReceiveValue(result);
                openFileCallback = null;
            }
        } else {
            System.out.println("INPUT_FILE_REQUEST_CODE!!!!!!!!!!!3");
            // Cancel path: each pending callback gets null before both fields are reset.
            if (uploadCallbackArray != null) {
                uploadCallbackArray.onReceiveValue(null);
            }
            if (openFileCallback != null) {
                openFileCallback.onReceiveValue(null);
            }
            uploadCallbackArray = null;
            openFileCallback = null;

            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * 웹 화면 세팅.
     */
    @AfterViews
    public void setupWebView() {
        titleBar.setContext(context);
        titleBar.setTitle(title);
        titleBar.setBackListener(new WebBackPressListener(this));

        WebSettings webSettings = webView.getSettings();

		// 캐시 관련
        webSettings.setAppCacheEnabled(true);
        // LOAD_NO_CACHE makes each load fetch from the network and ignore cached copies, even
        // though the app cache remains enabled.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // js 활성화
        webSettings.setJavaScriptEnabled(true);

        // html5 웹 application support
        webSettings.setDatabaseEnabled(true);
        // Web database files are kept in the app-private "database" directory.
        webSettings.setDatabasePath(this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath());
        webSettings.setDomStorageEnabled(true);

		// clear cookie
		clearCookies(context);

		// Cookies are cleared just above, before any page loads, so the page starts without
		// cookies from earlier sessions; the chrome client and bridge are also installed before
		// loadUrl so the first page can already use them.
		webView.setWebChromeClient(new PayWebChromeClient(this));
        // Bridge methods become callable from page script under the name given here.
        webView.addJavascriptInterface(new JavaScriptBridge(), "ciderpay");
        // A hardware layer is used from API 19 onward, a software layer below that.
        if (Build.VERSION.SDK_INT >= 19) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }


        // Loading comes last, once every setting, cookie step and client is in place.
        webView.loadUrl(url);
    }

    /**
     * From API 22 it uses the asynchronous removeAllCookies with no completion callback, then
     * flush to persist the change. Older versions clear all cookies and session cookies between
     * CookieSyncManager startSync and stopSync, then sync to write the change out. Being static,
     * it needs only a Context.
     */
    public static void clearCookies(Context context) {
        if (Build.VERSION.SDK_INT >= 22) {
            CookieManager.getInstance().removeAllCookies(null);
            CookieManager.getInstance().flush();
        } else {
            android.webkit.CookieSyncManager cookieSyncMngr = android.webkit.CookieSyncManager.createInstance(context);
            cookieSyncMngr.startSync();
            android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
            cookieManager.removeAllCookie();
            cookieManager.removeSessionCookie();
            cookieSyncMngr.stopSync();
            cookieSyncMngr.sync();
        }
    }

	/**
	 * Pending chooser callbacks: filePathCallback is completed for FILE_CHOOSER_REQUEST_CODE,
	 * openFileCallback for pre-21 INPUT_FILE_REQUEST_CODE results, and filePathCallbacks for
	 * FILE_CHOOSER_LOLLIPOP_REQUEST_CODE; each is set to null once it has delivered.
	 */
	private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri> openFileCallback;
	private ValueCallback<Uri[]> filePathCallbacks;

    private final int FILE_CHOOSER_REQUEST_CODE = 2001;
	private final int FILE_CHOOSER_LOLLIPOP_REQUEST_CODE = 2002;

    final static int INPUT_FILE_REQUEST_CODE = 3001;

    /**
     * Message codes the bridge posts to messageHandler; the values must match the ones
     * messageHandler handles.
     */
    private final int MSG_SET_TITLE = 0;
    private final int MSG_ENABLE_SEARCH = 1;
    private final int MSG_ENABLE_CLOSE = 2;
    private final int MSG_RESERVED_3 = 3;

    private final int MSG_ENABLE_MENU = 4;
    private final int MSG_FINISH = 5;
    private final int MSG_LOGIN = 6;
    private final int MSG_COMMON_LINE = 7;


    /**
     * js androd bridge 핸들러
     */
    final Handler messageHandler = new WebMessageHandler(this);

    /**
     * javascript interface class.
     */
    final class JavaScriptBridge {

        /**
         * (컨트롤 영역) 타이틀영역 설정.
         * @param title
         */
        @JavascriptInterface
        public void setTitle(String title) {
            // JavaScript interface methods run on a thread owned by the WebView, so view changes
            // are sent as messages rather than done here; the title text travels in msg.obj and
            // the call returns at once.
            Message msg = messageHandler.obtainMessage(MSG_SET_TITLE);
            msg.obj = title;
            messageHandler.sendMessage(msg);
        }

		@JavascriptInterface
		public String getAuthToken() {
            // The decrypted token is returned synchronously as the script call's value.
            return authManager.getDecryptedToken();
		}

        /**
         * (컨트롤 영역) 뒤로가기, 닫기 버튼 사용 가능 처리.
         */
        @JavascriptInterface
        public void enableClose() {
            Message msg = messageHandler.obtainMessage(MSG_ENABLE_CLOSE);
            messageHandler.sendMessage(msg);
        }

        /**
         * (컨트롤 영역) 검색 버튼 사용 가능 처리.
         */
        @JavascriptInterface
        public void enableSearch() {
            Message msg = messageHandler.obtainMessage(MSG_ENABLE_SEARCH);
            messageHandler.sendMessage(msg);
        }

		@JavascriptInterface
		public void enableMenu(String name) {
			Message msg = messageHandler.obtainMessage(MSG_ENABLE_MENU);
			messageHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void finish() {
			// Despite its name, this only posts MSG_FINISH; any ending of the screen happens when
			// messageHandler processes the message.
			Message msg = messageHandler.obtainMessage(MSG_FINISH);
			messageHandler.sendMessage(msg);
		}

		@JavascriptInterface
		public void login() {
			Message msg = messageHandler.obtainMessage(MSG_LOGIN);
			messageHandler.sendMessage(msg);
		}
		@JavascriptInterface
		public void commonLine() {
			Message msg = messageHandler.obtainMessage(MSG_COMMON_LINE);
			messageHandler.sendMessage(msg);
		}

        /**
         * (웹 URL 호출 영역) SMS 전송.
         * @param phoneNo
         */
        @JavascriptInterface
        public void sendSms(String phoneNo) {
            // ACTION_VIEW with an sms: URI opens a messaging app addressed to phoneNo with an
            // empty body, for example sms:01012345678.
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            sendIntent.setData(Uri.parse("sms:" + phoneNo));
            sendIntent.putExtra("sms_body", "");
            startActivity(sendIntent);
        }

        /**
         * (웹 URL 호출 영역) URL 띄우기.
         * @param url
         */
        @JavascriptInterface
        public void openURL(String url) {
			// Opens CommonWebActivity_ with an empty title and userBtn set to false, passing url
			// through unchanged.
			Intent intent = new Intent(context, CommonWebActivity_.class);
			intent.putExtra("title", "");
			intent.putExtra("userBtn", false);
			intent.putExtra("url", url);
			startActivity(intent);
        }

		@JavascriptInterface
		public void searchAddr() {
			Intent i = new Intent(PayWebActivity.this, AddrActivity_.class);
			// The chosen address returns through the ADDR_REQUEST_CODE branch of onActivityResult,
			// which calls the page's addrResult.
			startActivityForResult(i, ADDR_REQUEST_CODE);
		}

		@JavascriptInterface
		public void makeToast(String message) {
			Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
		}

		@JavascriptInterface
		public void openKakaoFriend() {
            try {
                // Opens a chat using ApiKeys.primaryKey; the SDK's exception message is shown as a
                // long toast rather than propagated.
                com.kakao.plusfriend.PlusFriendService.getInstance().chat(PayWebActivity.this, ApiKeys.primaryKey);
            } catch (com.kakao.util.exception.KakaoException e) {
                Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
            }
		}
    }
}
