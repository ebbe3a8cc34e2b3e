/*
 * Routes a web dialog's lifecycle events to a shared controller and its optional listener,
 * skipping each listener call while the listener is null. onOpenLink records the URL, shows the
 * loading frame until the controller is loaded, and sets readyFlag when the URL contains
 * urlPattern. A later onDismiss uses that flag to run the configured command once and mark the
 * controller loaded. onNavigate saves the previous URL and may log the navigation behind an
 * experiment flag; onShow tears the controller down and reports a crash.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;

import j$.util.Optional;

import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

final class DialogCallbacks implements DialogListener {
    final PageLoadCallback webViewClient;

    /**
     * Shared with the creator; holds the Boolean that onOpenLink writes and onDismiss reads and
     * clears.
     */
    final AtomicReference readyFlag;
    final String urlPattern;
    /**
     * preserveState decides whether navigation and dismissal reset the controller; bitField0 and
     * command control the dismissal command.
     */
    final ConfigHolder config;

    final WebViewComponentController owner;

    public DialogCallbacks(WebViewComponentController webViewController, PageLoadCallback pageLoadCallback, AtomicReference ref, String str, ConfigHolder config) {
        this.webViewClient = pageLoadCallback;
        this.readyFlag = ref;
        this.urlPattern = str;
        this.config = config;
        this.owner = webViewController;
    }

    @Override
    public final void onNavigate(String str) {
        WebViewComponentController owner = this.owner;
        String loadedUrl = owner.loadedUrl;
        // Only the URL being left is added to blockedHosts, and only when it is non-null and
        // non-empty; the new URL in str is not added.
        if (loadedUrl != null && !loadedUrl.isEmpty()) {
            owner.blockedHosts.add(loadedUrl);
        }
        if (!this.config.preserveState) {
            owner.reset();
        }
        FlagValues flagValues = owner.flagValues;
        if (flagValues.startOffset + 4 >= 0) {
            boolean flagEnabled = Flags.state.enabled;
        }
        boolean flagEnabled = Flags.state.enabled;
        LoadingConfigSource src = flagValues.configSource;
        // Without a config source the experiment check is skipped and only the listener is
        // notified.
        if (src != null) {
            ClientConfig cfg;
            // A cached config is used directly; otherwise the stream is subscribed and waited on,
            // falling back to ClientConfig.DEFAULT_INSTANCE when it yields null.
            if (src.config == null) {
                bvkf configStream = src.configFuture;
                Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                BlockingObserver observer = new BlockingResultObserverImpl();
                // Blocks until the config stream emits its value.
                try {
                    SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                    configStream.e(observer);
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    wrapped.initCause(e);
                    throw wrapped;
                }
                Object result = observer.blockingGet();
                cfg = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
                cfg = src.config;
            }
            ExperimentConfig ec = cfg.experimentConfig;
            if (ec == null) {
                ec = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ec.getClass();
            ExperimentFlag flagValue = (ExperimentFlag) ec.flags.get(45774356L);
            if (flagValue == null) {
                flagValue = null;
            }
            // Logging needs the flag entry to exist, carry value case 1 and hold true; a missing
            // entry turns logging off.
            if (flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value) {
                EventLogger uiEventLogger = owner.uiEventLogger;
                UseCase useCase = owner.useCase;
                Set allowedHosts = owner.allowedHosts;
                ErrorReporter6 constants = AppConstants.sharedConstants;
                // The logged record notes whether the new URL's host is in allowedHosts and
                // whether the controller has already loaded.
                AppConstants.logNavigation(21, useCase, str, allowedHosts.contains(Uri.parse(str).getHost()), owner.loaded, -1, Optional.empty(), new RecordEventConsumer(uiEventLogger));
            }
        }
        WebViewCallbacks listener = owner.listener;
        if (listener != null) {
            listener.onPageStarted(str);
        }
    }

    @Override
    public final void onOpenLink(String str) {
        WebViewComponentController owner = this.owner;
        owner.loadedUrl = str;
        this.webViewClient.pageLoadHandled = false;
        WebViewCallbacks listener = owner.listener;
        if (listener != null) {
            listener.onDestroy();
        }
        LoadingFrameLayout loadingFrame = owner.loadingFrame;
        // The frame is shown only while the controller is not loaded; doing this from a thread
        // other than the main one throws IllegalStateException.
        if (loadingFrame != null && !owner.loaded) {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException("Not in application's main thread");
            }
            loadingFrame.setLoadingState(1);
        }
        // A substring match: any URL that contains urlPattern arms the flag for onDismiss.
        this.readyFlag.set(str.contains(this.urlPattern));
    }

    @Override
    public final void onClose() {
        WebViewCallbacks listener = this.owner.listener;
        if (listener != null) {
            listener.onGeolocationHidePrompt();
        }
    }

    @Override
    public final void onShow() {
        WebViewComponentController owner = this.owner;
        owner.tearDown();
        // The exception is built only to carry a message to the crash reporter and is never
        // thrown.
        Exception crash = new Exception("Generic WebView Crashed");
        owner.crashReporter.reportException(crash);
        WebViewCallbacks listener = owner.listener;
        if (listener != null) {
            listener.onStop();
        }
    }

    @Override
    public final void onDismiss() {
        if (!this.config.preserveState) {
            this.owner.reset();
        }
        if (this.owner.listener != null) {
            this.owner.listener.onPause();
        }
        // Only a dismissal after a link that matched urlPattern goes further; with the flag false
        // nothing more happens.
        if (((Boolean) this.readyFlag.get()).booleanValue()) {
            // When this config bit is clear the command is skipped, but the flag is still cleared
            // and loaded still set.
            if ((this.config.bitField0 & 256) != 0) {
                Command command;
                if (this.config.command != null) {
                    command = this.config.command;
                } else {
                    command = Command.defaultInstance;
                }
                // A present listener may replace the command before scrollListener executes it.
                if (this.owner.listener != null) {
                    command = this.owner.listener.transformResponse(command);
                }
                this.owner.scrollListener.execute(command);
            }
            // Clearing the flag stops a second dismissal from rerunning the command until another
            // matching link; loaded = true stops onOpenLink from showing the loading frame again.
            this.readyFlag.set(false);
            this.owner.loaded = true;
        }
    }
}
