/*
 * Declares the events a WebView controller reports to its listener and the values it asks of it.
 * Within these files, WebViewChromeClient calls closeWindow when a page closes its window. It
 * calls handlePermissionRequest when policy allows camera or microphone access that the app's
 * Android permissions do not yet cover.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import com.google.common.collect.ImmutableList;

/** Listener for events of a WebView controller. */
public interface WebViewCallbacks {

    long getTimeoutMillis(long defaultMillis);

    ImmutableList getRequestState();

    ImmutableSet getAllowedResources();

    Command transformResponse(Command cmd);

    void closeWindow();

    void onResume();

    void onPause();

    void onPageStarted(String url);

    void onPageFinished();

    void onReload();

    /**
     * request grants only resources from grantableResources and answers only once;
     * missingPermissions holds the Android permission names the app does not hold yet, such as
     * CAMERA.
     */
    void handlePermissionRequest(
            PermissionRequest request, ImmutableList grantableResources, ImmutableList missingPermissions);

    void onReceivedError(WebResourceRequest request, WebResourceError error);

    void onReceivedHttpError(WebResourceRequest request, WebResourceResponse errorResponse);

    void onRefresh();

    void onDestroy();

    void onStop();

    boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request);

    boolean isLoadingFinished();

    void onShowCustomView();

    void onHideCustomView();

    void onGeolocationHidePrompt();

    void onReceivedTitle(String title);

    void onSettingsChanged(ActionEventBuilder builder);

    void configureSettings(WebSettingsConfig configuration, WebSettings settings);
}
