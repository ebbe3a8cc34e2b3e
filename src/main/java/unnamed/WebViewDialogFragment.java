/*
 * Dialog fragment that shows a URL from its arguments in a WebView. Its layout also holds a close
 * icon, a loading view and a state layout, and DialogWebViewClient brings whichever fits the load
 * state to the front. onCreateView reads the URL, turns off file and content access, and starts
 * the load. Clicking the state layout reloads, and onStart resizes the dialog's window.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public final class WebViewDialogFragment extends HiltBaseFragment2 implements WebFragment {

    private String url;

    public WebView webView;

    public View loadingView;

    public PlaybackView stateLayout;

    /**
     * Assigned during attach by HiltBaseFragment2, which is before onCreateView reads it for the
     * close icon.
     */
    PlaybackIconMap iconFactory;

    /**
     * Returned by getFragmentTag and read by WebLongClickListener.
     */
    public static final String TAG;

    static {
        TAG = "klk";
    }

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final boolean isNavigable() {
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflatedViewHierarchy = inflater.inflate(R.layout.dialog_webview, container, false);
        ImageView imageViewElement1 = (ImageView)inflatedViewHierarchy.findViewById(R.id.dialog_webview_close);
        imageViewElement1.setImageResource(this.iconFactory.getControlIcon(ActionKind.CLOSE));
        imageViewElement1.setOnClickListener(new CloseClickListener2(this));
        PlaybackView stateLayout = (PlaybackView)inflatedViewHierarchy.findViewById(R.id.dialog_webview_state_layout);
        this.stateLayout = stateLayout;
        (this.stateLayout = stateLayout).setOnClickListener2(new RetryClickListener3(this));
        this.loadingView = inflatedViewHierarchy.findViewById(R.id.dialog_webview_loading_layout);
        Bundle bundle = this.getArguments();
        // The data is nested under webViewDialogDataKey; missing arguments or a missing inner
        // bundle show the state layout and return before the WebView is set up.
        bundle = bundle != null ? bundle.getBundle("webViewDialogDataKey") : null;
        if (bundle == null) {
            this.stateLayout.getView().bringToFront();
            return inflatedViewHierarchy;
        }
        // A missing URL becomes the empty string, which reloadUrl treats as empty.
        this.url = bundle.getString("com.google.android.apps.youtube.unplugged.WEB_DESTINATION", "");
        this.webView = (WebView)inflatedViewHierarchy.findViewById(R.id.dialog_webview_webview);
        WebSettings settings = this.webView.getSettings();
        if (settings != null) {
            settings.setAllowFileAccess(false);
            settings.setAllowContentAccess(false);
        }
        this.webView.setOnLongClickListener(new WebLongClickListener());
        this.webView.setWebViewClient(new DialogWebViewClient(this));
        // The first load goes through reloadUrl, the same path that a click on the state layout
        // takes.
        this.reloadUrl();
        return inflatedViewHierarchy;
    }

    @Override
    public final String getFragmentTag() {
        return TAG;
    }

    @Override
    public final Fragment asFragment() {
        return this;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = null;
        Dialog dialog = this.transferControl;
        // The window is resized only when both the dialog and its window exist.
        if ((dialog != null ? dialog.getWindow() : null) != null) {
            dialog = this.transferControl;
            (dialog != null ? dialog.getWindow() : window).setLayout(-1, -1);
        }
    }

    public final void reloadUrl() {
        String s = this.url;
        boolean bl = TextUtils.isEmpty(s);
        // An empty URL brings the state layout to the front; loadUrl is still called afterwards.
        if (bl) {
            this.stateLayout.getView().bringToFront();
        }
        this.webView.loadUrl(this.url);
    }
}
