/*
 * Fetches an auth token for the web view's account, scoped to its continue URL. It returns the
 * token, or the web view's plain auth URL when no token comes back.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.concurrent.Callable;

public final class AuthTokenFetcher implements Callable {
    public final GoogleSsoWebView webView;

    public AuthTokenFetcher(GoogleSsoWebView googleSsoWebView) {
        this.webView = googleSsoWebView;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        try {
            // getResult blocks until the account manager answers, so this Callable is run on the
            // view's executor and not on the main thread.
            Bundle bundle = (Bundle) this.webView.accountManager.getAuthToken(this.webView.account, this.webView.continueUrl, null, this.webView.activity, null, null).getResult();
            String string = bundle.getString("authtoken");
            // A null or empty token ends up at the same fallback return as an exception does.
            if (!TextUtils.isEmpty(string)) {
                return string;
            }
        } catch (Exception e) {
            GoogleSsoWebView.LOGGER.d().withSourceLocation("com/google/android/apps/youtube/unplugged/widget/GoogleSsoWebView", "getAuthUrl", 99, "GoogleSsoWebView.java").logFormat("An error happened when getting authToken: %s", e);
        }
        // Without a token the plain URL is loaded instead.
        return this.webView.authUrl;
    }
}
