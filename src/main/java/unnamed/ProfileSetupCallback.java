/*
 * Handles the outcome of obtaining a WebView profile and decides how the host controller's WebView
 * gets its page. On success with a profile, it binds the profile to the WebView and logs trace
 * milestones. It then either schedules a background profile update or loads the URL according to
 * the endpoint's profile mode. When the profile is null, binding fails, or the lookup itself
 * fails, it logs and schedules a fresh profile creation instead. Both methods end by adding the
 * WebView to the container if it has no parent yet; all shared state lives on the host.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import javax.inject.Provider;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.common.util.concurrent.FutureCallback;

final class ProfileSetupCallback implements FutureCallback {
  /**
   * When true, the profile name is not recorded on the host and no profile update is scheduled, so
   * a successful binding goes straight to loading the URL.
   */
  final boolean isReload;
  /**
   * Parent that receives the host's WebView at the end of either callback, and only if the WebView
   * has no parent yet.
   */
  final ViewGroup container;
  final WebViewComponentController host;
  /**
   * Page to load; when it is empty nothing is loaded directly, though it is still passed to the
   * update and creation handlers.
   */
  final String url;
  /**
   * Identity handed to the profile creation task whenever a new profile has to be made.
   */
  final Identity identity;

  public ProfileSetupCallback(WebViewComponentController host, boolean isReload, String url, Identity identity, ViewGroup container) {
    this.isReload = isReload;
    this.url = url;
    this.identity = identity;
    this.container = container;
    this.host = host;
  }

  /**
   * Two labelled blocks route control. break createProfile skips the null-profile milestone and
   * falls into scheduling profile creation; break loaded skips creation entirely. Both routes end
   * at the container attachment at the bottom.
   */
  @Override
  public final void onSuccess(Object obj) {
    // A null result skips binding altogether and goes to the milestone 40 log and then profile
    // creation.
    ProfileHandle profile = (ProfileHandle) obj;
    ExperimentFlag experimentFlag = null;
    // Fallback when the endpoint's profile mode maps to 0: fromNumber returning 0 gives mode 1,
    // while a result of 3 stays 3.
    int defaultMode = 1;
    loaded: {
      createProfile: {
        if (profile != null) {
          try {
            WebViewComponentController host = this.host;
            WebViewCompatApi flags = host.flags;
            WebView webView = host.webView;
            FeatureCheck multiProfile = FeatureChecks.multiProfile;
            // Failing this check throws UnsupportedOperationException, a RuntimeException, so the
            // catch below handles it exactly like a setProfile failure.
            if (!multiProfile.isSupported()) {
              throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            String profileName = profile.name;
            flags.setProfile(webView, profileName);
            // Only a first load records the profile name on the host; a reload leaves the recorded
            // name unchanged.
            if (!this.isReload) {
              if (!multiProfile.isSupported()) {
                throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
              }
              host.profileName = profileName;
            }
            // Milestone events are logged only when the trace state has a WebView kind; the tick
            // below does not depend on the kind.
            WebViewTraceState traceState = host.useCaseHolder;
            WebViewKind kind = traceState.kind;
            if (kind != null) {
              Optional eventLoggerOptional = traceState.eventLogger;
              // Each milestone is logged as its number minus one, so milestone 26 becomes
              // LoggedEvent number 25.
              MilestoneEvent event = new MilestoneEvent(26, kind);
              eventLoggerOptional.isPresent();
              Object loggerObject = eventLoggerOptional.get();
              int milestone = event.milestone - 1;
              WebViewKind eventKind = event.kind;
              EventLogger eventLogger = (EventLogger) loggerObject;
              LoggedEvent loggedEvent = new LoggedEvent(milestone, 32);
              ClientEventDataBuilder dataBuilder = (ClientEventDataBuilder) ClientEventData.defaultInstance.createBuilder();
              WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
              // copyOnWrite gives the builder its own instance before the kind field is written
              // directly; presence bit 2 is set alongside it.
              infoBuilder.copyOnWrite();
              WebViewInfo info = (WebViewInfo) infoBuilder.instance;
              info.kind = eventKind.number;
              info.presenceBits |= 2;
              WebViewInfo builtInfo = (WebViewInfo) infoBuilder.build();
              dataBuilder.copyOnWrite();
              ClientEventData data = (ClientEventData) dataBuilder.instance;
              // getClass works as a null check on the built info, throwing NullPointerException
              // before a null could be stored.
              builtInfo.getClass();
              data.webViewInfo = builtInfo;
              // The payload sets presence bit 0x200000 with its nested WebView info, and the event
              // is logged under the WebView flow type.
              data.presenceBits |= 0x200000;
              loggedEvent.payload = (ClientEventData) dataBuilder.build();
              eventLogger.log(loggedEvent, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            Optional tickLoggerOptional = traceState.tickLogger;
            TickEvent tick = new TickEvent("ds_ac");
            // The tick is logged only when a tick logger is present.
            if (true == tickLoggerOptional.isPresent()) {
              Object tickLogger = tickLoggerOptional.get();
              String tickName = tick.name;
              ((TickLogger) tickLogger).logTick(tickName);
            }
          } catch (RuntimeException e) {
            // A failed binding, including the unsupported-feature case, is logged as milestone 47
            // and as an error. The host's profile name is cleared, and control jumps past the
            // milestone 40 log to profile creation.
            WebViewComponentController host = this.host;
            WebViewTraceState traceState = host.useCaseHolder;
            WebViewKind kind = traceState.kind;
            if (kind != null) {
              Optional eventLoggerOptional = traceState.eventLogger;
              MilestoneEvent event = new MilestoneEvent(47, kind);
              eventLoggerOptional.isPresent();
              int milestone = event.milestone - 1;
              WebViewKind eventKind = event.kind;
              EventLogger eventLogger = (EventLogger) eventLoggerOptional.get();
              LoggedEvent loggedEvent = new LoggedEvent(milestone, 32);
              ClientEventDataBuilder dataBuilder = (ClientEventDataBuilder) ClientEventData.defaultInstance.createBuilder();
              WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
              infoBuilder.copyOnWrite();
              WebViewInfo info = (WebViewInfo) infoBuilder.instance;
              info.kind = eventKind.number;
              info.presenceBits |= 2;
              WebViewInfo builtInfo = (WebViewInfo) infoBuilder.build();
              dataBuilder.copyOnWrite();
              ClientEventData data = (ClientEventData) dataBuilder.instance;
              builtInfo.getClass();
              data.webViewInfo = builtInfo;
              data.presenceBits |= 0x200000;
              loggedEvent.payload = (ClientEventData) dataBuilder.build();
              eventLogger.log(loggedEvent, FlowType.FLOW_TYPE_WEB_VIEW);
            }
            ClientErrorLogger errorLogger = host.errorLogger;
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
            builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_WEBVIEW);
            builder.setMessage("WebView.setProfile failed");
            builder.setThrowableException(e);
            errorLogger.captureClientErrorLoggable(builder.build());
            host.profileName = null;
            break createProfile;
          }
          // On a first load with profile updates enabled, the URL, profile and mode go to a
          // ProfileUpdateHandler registered on the future of a background ProfileUpdateTask; this
          // method loads nothing itself on that path.
          if (!this.isReload) {
            WebViewComponentController host = this.host;
            if (host.profileUpdatesEnabled) {
              String url = this.url;
              int profileMode = WebViewProfileMode.fromNumber(host.endpoint.profileMode);
              int mode = profileMode != 0 ? profileMode : defaultMode;
              SerialExecutor backgroundExecutor = host.backgroundExecutor;
              ProfileUpdateTask task = new ProfileUpdateTask(host, profile);
              long timestamp = TraceContext.timestamp;
              // The thread's current trace state supplies the task's span; if it has none, or only
              // the no-op span, a root span is created from it.
              ThreadLocal currentFrame = TraceRegistry.current;
              TraceState taskFrame = (TraceState) currentFrame.get();
              TraceSpan frameSpan = taskFrame.currentSpan;
              TraceSpan taskSpan = frameSpan == null || frameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(taskFrame) : frameSpan;
              ListenableFuture future = backgroundExecutor.submit(new TracedCallable(taskSpan, task));
              ListeningExecutor callbackExecutor = host.callbackExecutor;
              ProfileUpdateHandler handler = new ProfileUpdateHandler(host, url, profile, mode);
              ErrorHandler errorHandler = ErrorHandlers.DEFAULT;
              FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, errorHandler);
              ThreadCheckPair checks = ThreadCheck.policies;
              ThreadCheck primary = checks.primary;
              ThreadCheck secondary = checks.secondary;
              // The callback's span is read again from the thread's trace state, with the same
              // root fallback, just before registration.
              TraceState callbackFrame = (TraceState) currentFrame.get();
              TraceSpan callbackFrameSpan = callbackFrame.currentSpan;
              TraceSpan callbackSpan = callbackFrameSpan == null || callbackFrameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackFrame) : callbackFrameSpan;
              TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callback);
              // Futures.addCallback delivers the task's result to the traced callback on the
              // host's callbackExecutor.
              Futures.addCallback(future, tracedCallback, callbackExecutor);
              break loaded;
            }
          }
          // Reached after a successful binding on a reload, or when profile updates are disabled;
          // the endpoint's profile mode chooses how the URL is loaded.
          WebViewComponentController host = this.host;
          String url = this.url;
          int mode = WebViewProfileMode.fromNumber(host.endpoint.profileMode);
          // For example, profile mode 0 becomes 1, which falls through to the plain load below.
          if (mode == 0) {
            mode = 1;
          }
          try {
            // Mode 3 hands loading, with the profile, to the host's loadUrlWithCallback; with an
            // empty URL it loads nothing.
            if (mode == 3) {
              if (!url.isEmpty()) {
                host.loadUrlWithCallback(url, profile);
                break loaded;
              }
            } else if (mode == 4 && !url.isEmpty() && host.webView != null) {
              Provider loaderProvider = host.webViewLoaderProvider;
              Credentials credentials = ((CredentialsProvider) loaderProvider.get()).getCredentials(host.identity);
              if (credentials != null) {
                HotConfigHolder hotConfig = host.hotConfig;
                if (hotConfig.generation + 16 >= 0) {
                  boolean configEnabled = ConfigFlags.INSTANCE.enabled;
                }
                boolean configEnabled = ConfigFlags.INSTANCE.enabled;
                ConfigSource source = hotConfig.source;
                // Without a config source the credentials are always applied. With one, the
                // experiment flag is looked up in its experiment config, using the default
                // instance when the config has none.
                if (source != null) {
                  ExperimentConfig experimentFlags = source.getConfig().experimentFlags;
                  if (experimentFlags == null) {
                    experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
                  }
                  experimentFlags.getClass();
                  ExperimentFlag flagValue = (ExperimentFlag) experimentFlags.flags.get(45866866L);
                  if (flagValue != null) {
                    experimentFlag = flagValue;
                  }
                  // Credentials are skipped only when the experiment is on and multi-profile is unsupported.
                  if (experimentFlag == null || experimentFlag.valueCase != 1 || !(Boolean) experimentFlag.value || host.flags.isFeatureSupported("MULTI_PROFILE")) {
                    ((CredentialsProvider) loaderProvider.get()).applyToProfile(credentials, host.identity, profile);
                  }
                } else {
                  ((CredentialsProvider) loaderProvider.get()).applyToProfile(credentials, host.identity, profile);
                }
              }
              // The URL is loaded even when no credentials were found.
              host.webView.loadUrl(url);
              break loaded;
            }
            // Other modes, and the mode 3 and 4 cases not handled above, end here; a load happens
            // only with a non-empty URL and an existing WebView.
            if (!url.isEmpty()) {
              WebView webView = host.webView;
              if (webView != null) {
                webView.loadUrl(url);
              }
            }
            break loaded;
          } catch (RuntimeException e) {
            // A RuntimeException from loading is logged with its message, or "no error message"
            // when that is null, and control still reaches the container attachment.
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.webview,
                "RuntimeException while calling WebView#loadUrl: "
                    .concat(String.valueOf(e.getMessage() == null ? "no error message" : e.getMessage())),
                e);
            break loaded;
          }
        }
        // Reached only for a null profile: milestone 40 is logged before creation is scheduled.
        WebViewTraceState traceState = this.host.useCaseHolder;
        WebViewKind kind = traceState.kind;
        if (kind != null) {
          Optional eventLoggerOptional = traceState.eventLogger;
          MilestoneEvent event = new MilestoneEvent(40, kind);
          eventLoggerOptional.isPresent();
          int milestone = event.milestone - 1;
          WebViewKind eventKind = event.kind;
          EventLogger eventLogger = (EventLogger) eventLoggerOptional.get();
          LoggedEvent loggedEvent = new LoggedEvent(milestone, 32);
          ClientEventDataBuilder dataBuilder = (ClientEventDataBuilder) ClientEventData.defaultInstance.createBuilder();
          WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
          infoBuilder.copyOnWrite();
          WebViewInfo info = (WebViewInfo) infoBuilder.instance;
          info.kind = eventKind.number;
          info.presenceBits |= 2;
          WebViewInfo builtInfo = (WebViewInfo) infoBuilder.build();
          dataBuilder.copyOnWrite();
          ClientEventData data = (ClientEventData) dataBuilder.instance;
          builtInfo.getClass();
          data.webViewInfo = builtInfo;
          data.presenceBits |= 0x200000;
          loggedEvent.payload = (ClientEventData) dataBuilder.build();
          eventLogger.log(loggedEvent, FlowType.FLOW_TYPE_WEB_VIEW);
        }
      }
      // Reached when the profile was null or binding failed. A ProfileCreationTask for the stored
      // identity runs on the background executor, and a ProfileCreationHandler given the URL and
      // resolved mode is registered on the callback executor.
      WebViewComponentController host = this.host;
      String url = this.url;
      Identity identity = this.identity;
      int profileMode = WebViewProfileMode.fromNumber(host.endpoint.profileMode);
      int mode = profileMode != 0 ? profileMode : defaultMode;
      SerialExecutor backgroundExecutor = host.backgroundExecutor;
      ProfileCreationTask task = new ProfileCreationTask(host, identity);
      long timestamp = TraceContext.timestamp;
      TraceThreadLocal currentFrame = TraceState.current;
      TraceState taskFrame = (TraceState) currentFrame.get();
      Span frameSpan = taskFrame.span;
      TraceSpan taskSpan = frameSpan == null || frameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(taskFrame) : frameSpan;
      ListenableFuture future = backgroundExecutor.submit(new TracedCallable(taskSpan, task));
      ListeningExecutor callbackExecutor = host.callbackExecutor;
      ProfileCreationHandler handler = new ProfileCreationHandler(host, url, mode);
      ErrorHandler errorHandler = ErrorHandlers.DEFAULT;
      FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, errorHandler);
      ThreadCheckPair checks = ThreadCheck.policies;
      ThreadCheck primary = checks.primary;
      ThreadCheck secondary = checks.secondary;
      TraceState callbackFrame = (TraceState) currentFrame.get();
      Span callbackFrameSpan = callbackFrame.span;
      TraceSpan callbackSpan = callbackFrameSpan == null || callbackFrameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackFrame) : callbackFrameSpan;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callback);
      Futures.addCallback(future, tracedCallback, callbackExecutor);
    }
    WebViewComponentController host = this.host;
    ViewGroup container = this.container;
    WebView webView = host.webView;
    // Android throws IllegalStateException when adding a view that already has a parent, so the
    // WebView is attached only while it is unparented.
    if (webView != null && webView.getParent() == null) {
      container.addView(host.webView);
    }
  }

  /**
   * Handles a failed profile lookup. It logs milestone 41 and an error carrying the throwable,
   * then schedules profile creation and attaches the WebView the same way as the null-profile path
   * of onSuccess.
   */
  @Override
  public final void onFailure(Throwable th) {
    WebViewComponentController host = this.host;
    WebViewTraceState traceState = host.useCaseHolder;
    WebViewKind kind = traceState.kind;
    if (kind != null) {
      Optional eventLoggerOptional = traceState.eventLogger;
      MilestoneEvent event = new MilestoneEvent(41, kind);
      eventLoggerOptional.isPresent();
      int milestone = event.milestone;
      WebViewKind eventKind = event.kind;
      EventLogger eventLogger = (EventLogger) eventLoggerOptional.get();
      // Milestone 41 is logged as event number 40.
      LoggedEvent loggedEvent = new LoggedEvent(milestone - 1, 32);
      ClientEventDataBuilder dataBuilder = (ClientEventDataBuilder) ClientEventData.defaultInstance.createBuilder();
      WebViewInfoBuilder infoBuilder = (WebViewInfoBuilder) WebViewInfo.defaultInstance.createBuilder();
      infoBuilder.copyOnWrite();
      WebViewInfo info = (WebViewInfo) infoBuilder.instance;
      info.kind = eventKind.number;
      info.presenceBits |= 2;
      WebViewInfo builtInfo = (WebViewInfo) infoBuilder.build();
      dataBuilder.copyOnWrite();
      ClientEventData data = (ClientEventData) dataBuilder.instance;
      builtInfo.getClass();
      data.webViewInfo = builtInfo;
      data.presenceBits |= 0x200000;
      loggedEvent.payload = (ClientEventData) dataBuilder.build();
      eventLogger.log(loggedEvent, FlowType.FLOW_TYPE_WEB_VIEW);
    }
    ClientErrorLogger errorLogger = host.errorLogger;
    ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
    builder.setLevel(ErrorLevel.ERROR_LEVEL_ERROR);
    builder.setCategory(ExceptionCategory.EXCEPTION_CATEGORY_WEBVIEW);
    builder.setMessage("WebView profile creation failed");
    builder.setThrowableException(th);
    errorLogger.captureClientErrorLoggable(builder.build());
    String url = this.url;
    Identity identity = this.identity;
    int profileMode = WebViewProfileMode.fromNumber(host.endpoint.profileMode);
    // Same default as onSuccess: mode 0 becomes 1.
    int mode = profileMode == 0 ? 1 : profileMode;
    SerialExecutor backgroundExecutor = host.backgroundExecutor;
    ProfileCreationTask task = new ProfileCreationTask(host, identity);
    long timestamp = TraceContext.timestamp;
    TraceThreadLocal currentFrame = TraceState.current;
    TraceState taskFrame = (TraceState) currentFrame.get();
    Span frameSpan = taskFrame.span;
    TraceSpan taskSpan = frameSpan == null || frameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(taskFrame) : frameSpan;
    ListenableFuture future = backgroundExecutor.submit(new TracedCallable(taskSpan, task));
    ListeningExecutor callbackExecutor = host.callbackExecutor;
    ProfileCreationHandler handler = new ProfileCreationHandler(host, url, mode);
    ErrorHandler errorHandler = ErrorHandlers.DEFAULT;
    FutureCallbackAdapter callback = new FutureCallbackAdapter(handler, null, errorHandler);
    ThreadCheckPair checks = ThreadCheck.policies;
    ThreadCheck primary = checks.primary;
    ThreadCheck secondary = checks.secondary;
    TraceState callbackFrame = (TraceState) currentFrame.get();
    Span callbackFrameSpan = callbackFrame.span;
    TraceSpan callbackSpan = callbackFrameSpan == null || callbackFrameSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackFrame) : callbackFrameSpan;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callback);
    Futures.addCallback(future, tracedCallback, callbackExecutor);
    ViewGroup container = this.container;
    WebView webView = host.webView;
    if (webView != null && webView.getParent() == null) {
      container.addView(host.webView);
    }
  }
}
