/*
 * Decides what happens when a page asks for a new window. Only user-gesture requests are handled.
 * The target URL is taken from the hit test, and the request is refused when an allowlist is set
 * and no origin matches. Depending on isDialog and popupMode, the code then opens a popup WebView
 * inside an AlertDialog, loads the URL in the current view, passes it to AppConstants.openUri, or
 * does nothing. The popup's DialogCloseChromeClient and AllowlistWebViewClient read this object's
 * dialog and allowedOrigins. Page titles are forwarded through the bridge under tag.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.Iterator;
import java.util.Set;

public class GenericWebChromeClient extends WebChromeClient
{
    /**
     * Null until the first popup is opened, and replaced by each later popup. The helper clients
     * dismiss and show it.
     */
    protected AlertDialog dialog;
    private final WebBridge bridge;
    private final String tag;

    public final int popupMode;
    /**
     * An empty set means no origin restriction. It is checked both here, for new windows, and by
     * AllowlistWebViewClient, for navigations inside the popup.
     */
    public final Set allowedOrigins;

    public GenericWebChromeClient(WebBridge bridge, String tag, int popupMode, Set allowedOrigins) {
        this.bridge = bridge;
        this.tag = tag;
        this.popupMode = popupMode;
        this.allowedOrigins = allowedOrigins;
    }

    /**
     * Builds the popup view and attaches it to the transport in resultMsg. The transport must
     * receive the view before sendToTarget, so that the new window's content loads into it. The
     * dialog is created but not shown; AllowlistWebViewClient shows it once a non-blank page
     * finishes.
     */
    private void openPopupDialog(WebView view, Message resultMsg) {
        Context ctx = view.getContext();
        TypedValue typedValue = new TypedValue();
        // The dialog theme comes from a theme attribute of the current context. The builder
        // receives whatever resource id that attribute resolves to.
        ctx.getTheme().resolveAttribute(2130968644, typedValue, true);
        int themeResId = typedValue.resourceId;
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx, themeResId);
        Context popupContext = view.getContext();
        WebView popupView = new EditableWebView(popupContext);
        popupView.getSettings().setJavaScriptEnabled(true);
        popupView.setWebChromeClient(new DialogCloseChromeClient(this));
        popupView.setWebViewClient(new AllowlistWebViewClient(this));
        // The popup cannot read content or file URLs.
        popupView.getSettings().setAllowContentAccess(false);
        popupView.getSettings().setAllowFileAccess(false);
        builder.setView(popupView);
        ((WebView.WebViewTransport)resultMsg.obj).setWebView(popupView);
        resultMsg.sendToTarget();
        this.dialog = builder.create();
    }

    @Override
    public final boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        // Requests without a user gesture return false, so no window is created.
        if (isUserGesture) {
            String url = "";
            WebView.HitTestResult hitTestResult = view.getHitTestResult();
            int type = hitTestResult.getType();
            String extra = hitTestResult.getExtra();
            if (extra == null) {
                extra = "";
            }

            // Image links: the anchor's href has to be requested from the focused node
            if (type == 8) {
                Handler handler = view.getHandler();
                if (handler != null) {
                    Message hrefMessage = handler.obtainMessage();
                    if (hrefMessage != null) {
                        view.requestFocusNodeHref(hrefMessage);
                        // The href comes back in the message's data under "url". If it is missing,
                        // url stays empty.
                        extra = hrefMessage.getData().getString("url");
                        if (extra != null) {
                            url = extra;
                        }
                    }
                }
            } else {
                url = extra;
            }

            Set origins = this.allowedOrigins;
            boolean blocked;
            // An empty URL skips the allowlist check. For example, with a non-empty allowlist and
            // url "", blocked is false and the request continues.
            if (!origins.isEmpty() && !url.isEmpty()) {
                Uri uri = Uri.parse(url);
                Iterator iterator = origins.iterator();
                blocked = true;

                while(iterator.hasNext()) {
                    if (AppConstants.matchesOrigin(uri, (String) iterator.next())) {
                        blocked = false;
                        break;
                    }
                }
            } else {
                blocked = false;
            }

            if (blocked) {
                ((basz)((basz)PrimesLoggerHolder.singletonLogger.newLogApi()).withLogSite("com/google/android/libraries/youtube/rendering/ui/webview/GenericWebChromeClient", "onCreateWindow", 104, "GenericWebChromeClient.java")).log("New window navigation blocked by origin allowlist");
                // Returning false tells WebView that no window was created.
                return false;
            }

            // A dialog request always opens the popup, whatever popupMode is.
            if (isDialog) {
                this.openPopupDialog(view, resultMsg);
                return true;
            }

            int mode = this.popupMode;
            if (mode == 0) {
                // A popupMode of 0 is rejected by throwing.
                throw null;
            }

            // popupMode is one-based
            mode -= 1;
            // Traced after the decrement: popupMode 2 loads the URL in this same view; popupMode 4
            // returns false without opening anything; popupMode 5 opens the popup dialog;
            // popupMode 1, 3 and values above 5 pass the URL to openUri. Every branch except the
            // popup returns false, so WebView creates no new window.
            if (mode == 1) {
                if (!url.isEmpty()) {
                    view.loadUrl(url);
                }
                return false;
            } else if (mode == 3) {
                if (!url.isEmpty()) {
                    Uri.parse(url);
                }
                return false;
            } else if (mode != 4) {
                if (!url.isEmpty()) {
                    AppConstants.openUri(Uri.parse(url), view.getContext());
                }
                return false;
            }

            this.openPopupDialog(view, resultMsg);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title) {
        super.onReceivedTitle(webView, title);
        // Each title change is passed on together with this client's tag.
        AppConstants.updateTitle(this.bridge, this.tag, title);
    }
}
