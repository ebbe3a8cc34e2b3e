package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.webkit.WebSettings;
import android.webkit.WebStorage;
import android.webkit.WebView;

import j$.util.DesugarCollections;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.chromium.support_lib_boundary.WebSettingsBoundaryInterface;
import org.chromium.support_lib_boundary.WebStorageBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

/**
 * Every feature method checks the WebView APK feature list before touching a boundary interface
 * and throws UnsupportedOperationException if the feature is absent. A call through the provider
 * without that check may reach a method the installed WebView does not implement.
 */
public final class WebViewCompatImpl implements WebViewCompatApi {

    @Override
    public final PackageInfo getWebViewPackage(final Context context) {

        final int apiLevel = WebViewFactory.apiLevel;

        PackageInfo packageInfo = WebView.getCurrentWebViewPackage();
        if (packageInfo != null) {
            return packageInfo;
        }

        // Fall back to the hidden update service when the framework reports no package.
        try {
            // The hidden service is reached by reflection. Any lookup or invocation failure, or a
            // package that is not installed, returns null instead of throwing, so callers must
            // handle null.
            final Class<?> webviewUpdateService = Class.forName("android.webkit.WebViewUpdateService");
            final String packageName = (String) webviewUpdateService
                .getMethod("getCurrentWebViewPackageName", new Class[0])
                .invoke(null, new Object[0]);

            // A null name means no WebView provider is known, and PackageManager is not queried.
            if (packageName == null) {
                return null;
            }

            final PackageManager packageManager = context.getPackageManager();
            return packageManager.getPackageInfo(packageName, 0);

        } catch (final ClassNotFoundException
                       | IllegalAccessException
                       | InvocationTargetException
                       | NoSuchMethodException
                       | PackageManager.NameNotFoundException ignored) {
            return null;
        }
    }

    @Override
    public final void addDocumentStartScript(final WebView webView, final String script, final Set origins) {

        final int apiLevel = WebViewFactory.apiLevel;
        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.DOCUMENT_START_SCRIPT.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        final WebViewHandle handle = WebViewFactory.getHandle(webView);
        final WebViewProviderBoundaryInterface provider = handle.provider;

        // The boundary interface takes arrays, so the set is copied into one; an empty set gives
        // an empty array.
        final String[] originArray = (String[]) origins.toArray(new String[0]);
        final InvocationHandler scriptHandler = provider.addDocumentStartJavaScript(script, originArray);
        // The handler is exposed through a proxy loaded by WebViewReflection's class loader; a
        // null handler gives null instead of a proxy.
        final ScriptHandlerBoundaryInterface scriptBoundary = scriptHandler == null ? null
            : ScriptHandlerBoundaryInterface.class.cast(Proxy.newProxyInstance(
                WebViewReflection.class.getClassLoader(),
                new Class[]{ScriptHandlerBoundaryInterface.class}, scriptHandler));
    }

    @Override
    public final void addWebMessageListener(final WebView webView, final String listenerName, final Set origins, final UriHandler listener) {

        final int apiLevel = WebViewFactory.apiLevel;
        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.WEB_MESSAGE_LISTENER.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        final WebViewHandle handle = WebViewFactory.getHandle(webView);
        final String[] originArray = (String[]) origins.toArray(new String[0]);
        final WebViewProviderBoundaryInterface provider = handle.provider;

        // The listener reaches the provider only through the adapter and then the bridge.
        final MessageListenerAdapter adapter = new MessageListenerAdapter(listener);
        final MessageListenerBridge bridge = new MessageListenerBridge(adapter);

        provider.addWebMessageListener(listenerName, originArray, bridge);
    }

    @Override
    public final void deleteBrowsingData(final WebStorage webStorage, final Runnable callback) {

        final BrowsingDataRequest request = new BrowsingDataRequest();

        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.DELETE_BROWSING_DATA.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        // The framework WebStorage is converted to the provider's handler and exposed through a
        // WebStorageBoundaryInterface proxy.
        final InvocationHandler invocationHandler = WebViewConverter.INSTANCE.boundary.convertWebStorage(webStorage);

        final WebStorageBoundaryInterface storageBoundary = invocationHandler == null ? null
            : WebStorageBoundaryInterface.class.cast(Proxy.newProxyInstance(
                WebViewReflection.class.getClassLoader(),
                new Class[]{WebStorageBoundaryInterface.class}, invocationHandler));

        final WebStorageAdapter adapter = new WebStorageAdapter(storageBoundary);
        adapter.boundary.deleteBrowsingData(request, callback);
    }

    @Override
    public final void setAudioMuted(final WebView webView, final boolean muted) {

        final int apiLevel = WebViewFactory.apiLevel;
        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.AUDIO_MUTED.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        final WebViewHandle handle = WebViewFactory.getHandle(webView);
        final WebViewProviderBoundaryInterface provider = handle.provider;

        provider.setAudioMuted(muted);
    }

    @Override
    public final void setProfile(final WebView webView, final String profileName) {

        final int apiLevel = WebViewFactory.apiLevel;
        // Unlike the other methods, PROFILE is checked through isSupported() rather than the APK
        // feature list lookup.
        if (!WebViewFeatures.PROFILE.isSupported()) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        final WebViewHandle handle = WebViewFactory.getHandle(webView);
        final WebViewProviderBoundaryInterface provider = handle.provider;

        provider.setProfile(profileName);
    }

    @Override
    public final boolean isFeatureSupported(final String feature) {

        final FeatureRegistry2 registry = WebViewFeatures.REGISTRY;
        // The framework set is wrapped unmodifiable so the support check cannot alter the shared
        // set.
        final Set frameworkSet = DesugarCollections.unmodifiableSet(FeatureSet.SUPPORTED);
        return WebViewFeatures.isSupported(feature, frameworkSet);
    }

    @Override
    public final boolean isMultiProcessEnabled2() {

        final int apiLevel = WebViewFactory.apiLevel;
        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.MULTI_PROCESS.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        // This answer comes from the global provider, not from any particular WebView.
        return WebViewProviderHolder.INSTANCE.getProvider().isMultiProcessEnabled();
    }

    @Override
    public final void applySettings(final WebSettings settings) {

        if (!WebViewReflection.containsFeature(WebViewApkFeatures.features, WebViewFeatures.SETTINGS.name)) {

            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
        }

        WebSettingsCompat compat;
        try {
            final InvocationHandler handler = WebViewConverter.INSTANCE.boundary.convertSettings(settings);
            final WebSettingsBoundaryInterface boundary = handler == null ? null
                : WebSettingsBoundaryInterface.class.cast(Proxy.newProxyInstance(
                    WebViewReflection.class.getClassLoader(),
                    new Class[]{WebSettingsBoundaryInterface.class}, handler));

            compat = new WebSettingsCompat(boundary);

        } catch (final ClassCastException e) {

            // A ClassCastException is tolerated only on API 30, and only when settings is an
            // android.webkit.WebSettingsWrapper; every other case rethrows. In the tolerated case
            // a NoOpWebSettings is used, so apply() and all later AndroidX setting calls have no
            // effect apart from the logged error.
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

            compat = new NoOpWebSettings();
        }

        compat.apply();
    }
}
