/*
 * Interface over the AndroidX webkit compatibility calls the WebView code needs; WebViewCompatImpl
 * forwards each method to WebViewCompat, WebStorageCompat, WebViewFeature or the support-library
 * boundary interfaces, and WebViewCompatImplFactory supplies instances.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import java.util.Set;

public interface WebViewCompatApi {

    PackageInfo getWebViewPackage(Context context);

    void addDocumentStartScript(WebView webView, String script, Set origins);

    void addWebMessageListener(WebView webView, String listenerName, Set origins, UriHandler listener);

    void deleteBrowsingData(WebStorage webStorage, Runnable callback);

    void setAudioMuted(WebView webView, boolean muted);

    void setProfile(WebView webView, String profileName);

    boolean isFeatureSupported(String feature);

    boolean isMultiProcessEnabled2();

    void applySettings(WebSettings settings);
}
