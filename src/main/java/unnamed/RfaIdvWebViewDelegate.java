/*
 * WebView callback set whose two non-trivial answers come from experiment flags in a client
 * config. getAllowedResources returns a single fixed URL when one flag is true, and
 * isLoadingFinished returns false when another flag is true. Both read the config from the
 * FlagValues' configSource, using its cached config or, when none is cached, subscribing to its
 * stream and waiting for a value; with no configSource they return their defaults. Permission
 * requests go to a PermissionRequestHelper, and hiding a custom view cancels any pending one. The
 * remaining callbacks do nothing, return their input or return a fixed value.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import android.webkit.PermissionRequest;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class RfaIdvWebViewDelegate implements WebViewCallbacks
{
    private final FlagValues config;
    private final PermissionRequestHelper permissionHelper;

    public RfaIdvWebViewDelegate(
            final FlagValues config,
            final FragmentActivity activity)
    {
        this.config = config;
        // The string becomes the registry key for this delegate's permission launcher.
        this.permissionHelper = new PermissionRequestHelper(activity, "RfaIdvWebViewDelegatePermissionRequest");
    }

    @Override
    public final long getTimeoutMillis(final long timeoutMillis)
    {
        return timeoutMillis;
    }

    @Override
    public final ImmutableList getRequestState()
    {
        return ImmutableList.of();
    }

    @Override
    public final ImmutableSet getAllowedResources()
    {
        FlagValues holder = this.config;
        if (holder.startOffset + 15 >= 0) {
            boolean unusedFlag = Flags.state.enabled;
        }
        boolean unusedFlag = Flags.state.enabled;
        LoadingConfigSource store = holder.configSource;
        // With no config source, the method falls through to the empty set.
        if (store != null) {
            // Use the cached client config, or block until the stream emits its first value.
            ClientConfig clientConfig;
            if (store.config == null) {
                bvkf stream = store.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                // The observer is subscribed to the config stream through stream.e, and its
                // captured value is read after the try block.
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    // throwIfFatal gets the first chance to rethrow. Otherwise the error is
                    // reported to ErrorReporter6.onError and rethrown as a NullPointerException
                    // that carries it as its cause.
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.awaitValue();
                // A null value is replaced by ClientConfig.DEFAULT_INSTANCE, so the flag lookup
                // below always has a config.
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = store.config;
            }
            // A missing experiment config falls back to ExperimentConfig.DEFAULT_INSTANCE, so
            // flags can be read without a null check.
            ExperimentConfig featureFlags = clientConfig.experimentConfig;
            if (featureFlags == null) {
                featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flags are keyed by a long id; an absent id yields null.
            ExperimentFlag flagValue = featureFlags.flags.get(45853503L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Only a flag whose valueCase is 1 holds a Boolean in value, so the cast runs after
            // that check. An absent flag, a false flag or any other valueCase falls through to the
            // empty set.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                return ImmutableSet.of("https://myaccount.google.com");
            }
        }
        ImmutableSet none = ImmutableSet.of();
        return none;
    }

    @Override
    public final Command transformResponse(final Command command)
    {
        return command;
    }

    @Override
    public final void closeWindow()
    {
    }

    @Override
    public final void onReceivedTitle(String title)
    {
    }

    @Override
    public final void onPageStarted(String url)
    {
    }

    @Override
    public final void onPageFinished()
    {
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request)
    {
        // Returning false lets the WebView load every URL itself.
        return false;
    }

    @Override
    public final void handlePermissionRequest(
            PermissionRequest request,
            ImmutableList requiredPermissions,
            ImmutableList optionalPermissions)
    {
        permissionHelper.requestPermissions(request, requiredPermissions, optionalPermissions);
    }

    @Override
    public final void onReceivedError(WebResourceRequest request, WebResourceError error)
    {
    }

    @Override
    public final void onReceivedHttpError(WebResourceRequest request, WebResourceResponse response)
    {
    }

    @Override
    public final void onGeolocationHidePrompt()
    {
    }

    @Override
    public final boolean isLoadingFinished()
    {
        FlagValues holder = this.config;
        if (holder.startOffset + 14 >= 0) {
            boolean unusedFlag = Flags.state.enabled;
        }
        boolean unusedFlag = Flags.state.enabled;
        LoadingConfigSource store = holder.configSource;
        // Loading counts as finished by default, including when there is no config source.
        boolean result = true;
        if (store != null) {
            // Use the cached client config, or block until the stream emits its first value.
            ClientConfig clientConfig;
            // Resolves the config the same way getAllowedResources does, with the same exception
            // handling: the cached config, else the stream's value, else the default instance.
            if (store.config == null) {
                bvkf stream = store.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                    stream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object value = observer.awaitValue();
                clientConfig = (ClientConfig) (value != null ? value : defaultConfig);
            } else {
                clientConfig = store.config;
            }
            ExperimentConfig featureFlags = clientConfig.experimentConfig;
            if (featureFlags == null) {
                featureFlags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flagValue = featureFlags.flags.get(45851315L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Example: flag 45851315 present with valueCase 1 and value true gives false, while a
            // false, absent or differently typed flag keeps true.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final void onShowCustomView()
    {
    }

    @Override
    public final void onHideCustomView()
    {
        // Denies any pending web permission request and unregisters its launcher.
        permissionHelper.cancelPending();
    }

    @Override
    public final void onResume()
    {
    }

    @Override
    public final void onPause()
    {
    }

    @Override
    public final void onDestroy()
    {
    }

    @Override
    public final void onStop()
    {
    }

    @Override
    public final void onReload()
    {
    }

    @Override
    public final void onRefresh()
    {
    }

    @Override
    public final void onSettingsChanged(ActionEventBuilder actionEventBuilder)
    {
    }

    @Override
    public final void configureSettings(WebSettingsConfig settingsHolder, WebSettings webSettings)
    {
    }
}
