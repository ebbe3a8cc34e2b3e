/*
 * Implements WebViewCompatApi mostly by forwarding to the AndroidX webkit helpers.
 * addWebMessageListener and applySettings instead reach the support-library boundary directly:
 * each first checks the WebView APK's feature list and throws UnsupportedOperationException when
 * its feature is absent, then obtains boundary objects through WebViewFactory or WebViewConverter.
 * applySettings also absorbs a ClassCastException on API 30 for android.webkit.WebSettingsWrapper
 * by substituting NoOpWebSettings.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.webkit.WebStorageCompat;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewFeature;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.Set;

import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewCompatImpl implements WebViewCompatApi {

    @Override
    public final PackageInfo getWebViewPackage(final Context context) {
        // Falls back to the hidden update service when the framework reports no package; returns
        // null when no WebView package can be found.
        return WebViewCompat.getCurrentWebViewPackage(context);
    }

    @Override
    public final void addDocumentStartScript(final WebView webView, final String script, final Set origins) {
        // Throws UnsupportedOperationException when the WebView APK lacks DOCUMENT_START_SCRIPT.
        // The returned script handler is not kept.
        WebViewCompat.addDocumentStartJavaScript(webView, script, origins);
    }

    @Override
    public final void addWebMessageListener(final WebView webView, final String listenerName, final Set origins, final UriHandler listener) {

        final int apiLevel = WebViewFactory.apiLevel;
        // The check consults only the APK's feature list, so the framework's own API level does
        // not decide support here.
        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.WEB_MESSAGE_LISTENER.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        final WebViewHandle handle = WebViewFactory.getHandle(webView);
        // Origins are copied into a String array; a non-String element makes toArray throw
        // ArrayStoreException.
        final String[] originArray = (String[]) origins.toArray(new String[0]);
        final WebViewProviderBoundaryInterface provider = handle.provider;

        // The listener is wrapped twice, first in MessageListenerAdapter and then in
        // MessageListenerBridge, and only the bridge is handed to the boundary provider.
        final MessageListenerAdapter adapter = new MessageListenerAdapter(listener);
        final MessageListenerBridge bridge = new MessageListenerBridge(adapter);

        provider.addWebMessageListener(listenerName, originArray, bridge);
    }

    @Override
    public final void deleteBrowsingData(final WebStorage webStorage, final Runnable callback) {
        // Throws UnsupportedOperationException when the WebView APK lacks DELETE_BROWSING_DATA.
        WebStorageCompat.deleteBrowsingData(webStorage, callback);
    }

    @Override
    public final void setAudioMuted(final WebView webView, final boolean muted) {
        WebViewCompat.setAudioMuted(webView, muted);
    }

    @Override
    public final void setProfile(final WebView webView, final String profileName) {
        WebViewCompat.setProfile(webView, profileName);
    }

    @Override
    public final boolean isFeatureSupported(final String feature) {
        // Takes a WebViewFeature name and answers for the installed WebView and framework
        // together, so callers can check support before calling the forwarding methods here.
        return WebViewFeature.isFeatureSupported(feature);
    }

    @Override
    public final boolean isMultiProcessEnabled2() {
        return WebViewCompat.isMultiProcessEnabled();
    }

    @Override
    public final void applySettings(final WebSettings settings) {

        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.SETTINGS.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        WebSettingsCompat compat;
        try {
            // A null handler leaves boundary null, and that null is passed into WebSettingsCompat
            // unchanged.
            final InvocationHandler handler = WebViewConverter.INSTANCE.boundary.convertSettings(settings);
            // The dynamic proxy, loaded by WebViewReflection's class loader, exposes the handler
            // as a WebSettingsBoundaryInterface, so every call on it is routed through the
            // handler.
            final WebSettingsBoundaryInterface boundary = handler == null ? null
                : WebSettingsBoundaryInterface.class.cast(Proxy.newProxyInstance(
                    WebViewReflection.class.getClassLoader(),
                    new Class[]{WebSettingsBoundaryInterface.class}, handler));

            compat = new WebSettingsCompat(boundary);

        } catch (final ClassCastException e) {

            // The fallback applies only on API 30 and only when the settings class is
            // android.webkit.WebSettingsWrapper; any other ClassCastException is rethrown
            // unchanged.
            if (Build.VERSION.SDK_INT != 30) {
                throw e;
            }

            final String className = settings.getClass().getCanonicalName();
            if (!"android.webkit.WebSettingsWrapper".equals(className)) {
                throw e;
            }

            Log.e("WebSettingsCompat",
                "Error converting WebSettings to Chrome implementation. All AndroidX method " +
                    "calls on this WebSettings instance will be no-op calls. See " +
                    "https://crbug.com/388824130 for more info.",
                e);

            // Per the logged message, calls on this substitute do nothing, yet apply below still
            // runs without throwing.
            compat = new NoOpWebSettings();
        }

        // apply runs on whichever wrapper was chosen, so both paths end the same way.
        compat.apply();
    }
}
