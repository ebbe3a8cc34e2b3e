/*
 * Manages one WebView session at a time. createWebView builds and configures the view, decides
 * whether the URL opens in an outside app instead, installs the clients and an optional message
 * bridge, and then chains the URL work behind an asynchronous identity task. release tears the
 * session down. The two methods share session state in fields: the current URL and a counter of
 * create calls for it, the use case, the start time, the trusted hosts, the nonce and the logging
 * data. Experiment flags gate remote debugging, autoplay, bridge origins, a WebView-package check,
 * deferred logging and external opening. Each flag is read from a memo that either holds a cached
 * config or blocks on a stream's first value.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningExecutorService;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.rendering.ui.widget.loadingframe.LoadingFrameLayout;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.DesugarCollections;
import j$.util.Optional;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;
import com.google.protobuf.Internal.IntList;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

/**
 * Keeps at most one live WebView in the webView field, and a new createWebView replaces any view
 * still attached. Callers pair each createWebView with a release for the same URL, because
 * teardown waits until every create for that URL has been released.
 */
public final class WebViewController implements WebViewManager {
   /**
    * Set once logInteraction has attached the request's tracked element, which prevents a second
    * attach. createWebView and release both clear it.
    */
   private boolean logged;
   /**
    * Client data attached next to the tracked element. createWebView clears it, rebuilds it with a
    * fresh nonce for gameplay mini apps, and release clears it again.
    */
   private InteractionClientData interactionParams;
   /**
    * The current session's view. It is null before the first createWebView and after a release
    * that reaches zero attempts.
    */
   WebView webView;
   public LatencyActionLogger latencyLogger;
   public InteractionLogger interactionLogger;
   public WebViewRequest request;
   /**
    * createWebView clears this set and adds its own listener, so right after that call it holds
    * exactly that listener. The set is raw, so adds are unchecked.
    */
   public final Set clientListeners = new HashSet<>();
   /**
    * Starts as the no-op handler, so a command handled before any createWebView does nothing
    * instead of failing.
    */
   public CommandHandler resultCallback = CommandHandler.NO_OP;
   public final Provider webViewProvider;
   private final IdentityStoreFactory bridgeFactory;
   private final EventLogger eventLogger;
   private final LatencyLoggerFactory latencyLoggerFactory;
   public final SharedServices sharedServices;
   private final PrimaryFlagMemo primaryFlagMemo;
   private final BridgeFlagMemo bridgeFlagMemo;
   private final ExperimentFlagsHolder experimentFlagsHolder;
   private final UiSystemsClientGlobalConfigMemo uiConfigMemo;
   private final ElapsedClock clock;
   public final WebViewSupport webViewSupport;
   private final ListeningExecutorService asyncExecutor;
   private final CallbackExecutor listeningExecutor;
   private final WebViewCompatApi webViewCompat;
   private final WebViewReadyState readyState;
   private final NonceGenerator nonceGenerator;
   private final MutableSlot mutableSlot;
   private final MiniAppEventLogger miniAppEventLogger;
   public final ClientErrorLogger errorLogger;
   private final TrackingFlagMemo trackingFlagMemo;
   /**
    * Clock reading taken in createWebView. release subtracts it from the current reading and
    * reports whole seconds.
    */
   private long startTimeMillis;
   public WebViewUseCase useCase;
   public MiniAppInfo latestState;
   /**
    * Empty until createWebView assigns one for a gameplay mini app. Only a non-empty nonce is
    * appended to the URL as postPlayNonce, and release leaves it as is.
    */
   private String nonce;
   /**
    * The final URL of the session, after all parameters are appended. release matches its argument
    * as a substring of this value.
    */
   public String currentUrl;
   /**
    * Counts createWebView calls in a row for the same URL, and release counts down. Example: two
    * creates for one URL give 2. The first release leaves 1 and does nothing else, and the second
    * reaches 0 and tears down.
    */
   private int loadAttempts;
   /**
    * Cleared by createWebView and release. release reads it to decide whether to log the
    * not-yet-loaded tick and the dismissed-before-load event.
    */
   public boolean loaded;
   /**
    * release logs this URL and checks whether its host is trusted, then resets it to empty.
    */
   public String pendingUrl;
   /**
    * Origins that release matches conditional commands against, by substring. release then swaps
    * in a new empty set.
    */
   public Set allowedOrigins;
   /**
    * Built anew by each createWebView. It decides whether the message bridge is installed and
    * which logged URLs count as trusted, and release empties it.
    */
   public Set trustedHosts;

   /**
    * Only stores the collaborators and puts the session fields in their idle values, most of which
    * release restores at the end of a session.
    */
   public WebViewController(
      Provider webViewProvider,
      IdentityStoreFactory bridgeFactory,
      EventLogger eventLogger,
      LatencyLoggerFactory latencyLoggerFactory,
      SharedServices sharedServices,
      PrimaryFlagMemo primaryFlagMemo,
      BridgeFlagMemo bridgeFlagMemo,
      ExperimentFlagsHolder experimentFlagsHolder,
      UiSystemsClientGlobalConfigMemo uiConfigMemo,
      ElapsedClock clock,
      WebViewSupport webViewSupport,
      ListeningExecutorService asyncExecutor,
      CallbackExecutor listeningExecutor,
      WebViewCompatApi webViewCompat,
      WebViewReadyState readyState,
      NonceGenerator nonceGenerator,
      MutableSlot mutableSlot,
      MiniAppEventLogger miniAppEventLogger,
      ClientErrorLogger errorLogger,
      TrackingFlagMemo trackingFlagMemo
   ) {
      int initMarker = WebViewManagerDefaults.initMarker;
      this.webViewProvider = webViewProvider;
      this.bridgeFactory = bridgeFactory;
      this.eventLogger = eventLogger;
      this.latencyLoggerFactory = latencyLoggerFactory;
      this.sharedServices = sharedServices;
      this.primaryFlagMemo = primaryFlagMemo;
      this.bridgeFlagMemo = bridgeFlagMemo;
      this.experimentFlagsHolder = experimentFlagsHolder;
      this.uiConfigMemo = uiConfigMemo;
      this.clock = clock;
      this.webViewSupport = webViewSupport;
      this.asyncExecutor = asyncExecutor;
      this.listeningExecutor = listeningExecutor;
      this.webViewCompat = webViewCompat;
      this.readyState = readyState;
      this.nonceGenerator = nonceGenerator;
      this.mutableSlot = mutableSlot;
      this.miniAppEventLogger = miniAppEventLogger;
      this.errorLogger = errorLogger;
      this.trackingFlagMemo = trackingFlagMemo;
      this.startTimeMillis = 0L;
      this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
      this.latestState = MiniAppInfo.DEFAULT_INSTANCE;
      this.nonce = "";
      this.currentUrl = "";
      this.loadAttempts = 0;
      this.loaded = false;
      this.pendingUrl = "";
      this.allowedOrigins = new HashSet<>();
      this.trustedHosts = new HashSet<>();
   }

   /**
    * Applies the view and settings setup shared by every WebView that createWebView makes, before
    * any URL-specific decisions. An experiment-holder flag turns on remote debugging. Because that
    * call is static, it affects every WebView in the process, not only this one. A primary-memo
    * flag lets media play without a user gesture.
    */
   private final void configureWebView(Context context, WebView view) {
      view.setScrollBarStyle(33554432);
      view.setScrollbarFadingEnabled(false);
      FlagMemo experimentFlags = this.experimentFlagsHolder;
      if (experimentFlags.counter + 5 >= 0) {
         boolean ready = Flags.state.ready;
      }
      FlagLoadState registryState = Flags.state;
      boolean registryReady = registryState.ready;
      FlagSource experimentSource = experimentFlags.source;
      // Filled only inside the primary flag block below. It stays null when that source is absent,
      // so the default gesture requirement stays in force.
      ExperimentFlag mediaGestureValue = null;
      if (experimentSource != null) {
         ExperimentConfig config;
         // A cached config is used when present. Otherwise the stream is subscribed and its first
         // emitted config is awaited with blockingGet, and the default config is used when that
         // gives null. Fatal throwables from subscribe propagate through throwIfFatal. Others are
         // reported to ErrorReporter6 and rethrown as a NullPointerException that keeps the
         // original as its cause.
         if (experimentSource.cached == null) {
            FlagStream stream = experimentSource.stream;
            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(observer);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = observer.blockingGet();
            config = (ExperimentConfig) (result != null ? result : defaultConfig);
         } else {
            config = experimentSource.cached;
         }
         // A config without a flags message falls back to the default instance, so the lookup
         // below always has a message to read.
         ExperimentConfig flags = config.flags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Remote debugging is turned on only when this flag is set.
         ExperimentFlag debuggingValue = (ExperimentFlag) flags.flags.get(45359121L);
         // A flag counts as on only when its value case is 1, the boolean case, and the boolean is
         // true. An absent flag or a value of another type leaves debugging as it was.
         if (debuggingValue != null && debuggingValue.valueCase == 1 && (Boolean) debuggingValue.value) {
            WebView.setWebContentsDebuggingEnabled(true);
         }
      }
      // JavaScript, DOM storage and multiple windows are turned on for every use case, whatever
      // the flags say.
      WebSettings settings = view.getSettings();
      settings.setJavaScriptEnabled(true);
      settings.setDomStorageEnabled(true);
      settings.setSupportMultipleWindows(true);
      settings.setMixedContentMode(2);
      FlagMemo primaryFlags = this.primaryFlagMemo;
      if (primaryFlags.counter >= 0) {
         boolean ready = registryState.ready;
      }
      boolean primaryReady = registryState.ready;
      FlagSource primarySource = primaryFlags.source;
      if (primarySource != null) {
         ExperimentConfig config;
         if (primarySource.cached == null) {
            FlagStream stream = primarySource.stream;
            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(observer);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = observer.blockingGet();
            config = (ExperimentConfig) (result != null ? result : defaultConfig);
         } else {
            config = primarySource.cached;
         }
         ExperimentConfig flags = config.flags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Same boolean-case test as the debugging flag. When the flag is on, media may start
         // playing without a user gesture.
         ExperimentFlag gestureFlag = (ExperimentFlag) flags.flags.get(45422163L);
         if (gestureFlag != null) {
            mediaGestureValue = gestureFlag;
         }
         if (mediaGestureValue != null && mediaGestureValue.valueCase == 1 && (Boolean) mediaGestureValue.value) {
            settings.setMediaPlaybackRequiresUserGesture(false);
         }
      }
      // Overview mode together with a wide viewport lets pages lay out at their declared viewport
      // width and zoom out to fit the screen.
      settings.setLoadWithOverviewMode(true);
      settings.setUseWideViewPort(true);
      // File and content access are turned off unconditionally, after the flag checks, so no flag
      // path leaves them on.
      settings.setAllowContentAccess(false);
      settings.setAllowFileAccess(false);
      // Downloads started by pages go to a DownloadHandler built with this context.
      view.setDownloadListener(new DownloadHandler(context));
   }

   /**
    * Detaches the view from its parent without destroying it, so callers destroy it separately. It
    * does nothing when there is no view or the view has no parent.
    */
   private final void removeWebView() {
      WebView current = this.webView;
      if (current != null && current.getParent() != null) {
         ((ViewGroup) this.webView.getParent()).removeView(this.webView);
      }
   }

   /**
    * Registers a web message listener on the view under the name youtubewebview, limited to the
    * origins collected here. MiniAppUrlHandler handles the messages with the handler map, the
    * state key and the identity store. createWebView calls this only when the URL's host is
    * trusted, the listener feature is supported and the handler map is not empty.
    */
   private final void installMessageBridge(WebView view, IdentityStore store, Map handlers, String url, String stateKey) {
      Uri uri = Uri.parse(url);
      OriginSetBuilder origins = new OriginSetBuilder();
      FlagMemo bridgeFlags = this.bridgeFlagMemo;
      if (bridgeFlags.counter + 5 >= 0) {
         boolean ready = Flags.state.ready;
      }
      // The bridge memo follows the same cached-or-blocking read as the other flags in this class.
      boolean bridgeReady = Flags.state.ready;
      FlagSource bridgeSource = bridgeFlags.source;
      if (bridgeSource != null) {
         ExperimentConfig config;
         if (bridgeSource.cached == null) {
            FlagStream stream = bridgeSource.stream;
            Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
               SubscribeHook hook = ErrorReporter6.onSubscribeHook;
               stream.subscribe(observer);
            } catch (NullPointerException e) {
               throw e;
            } catch (Throwable e) {
               Exceptions.throwIfFatal(e);
               ErrorReporter6.onError(e);
               NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
               npe.initCause(e);
               throw npe;
            }
            Object result = observer.blockingGet();
            config = (ExperimentConfig) (result != null ? result : defaultConfig);
         } else {
            config = bridgeSource.cached;
         }
         ExperimentConfig flags = config.flags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Also accept messages from every trusted host over https.
         ExperimentFlag trustedOriginsValue = (ExperimentFlag) flags.flags.get(45760217L);
         if (trustedOriginsValue != null && trustedOriginsValue.valueCase == 1 && (Boolean) trustedOriginsValue.value) {
            for (String trustedHost : (Set<String>) trustedHosts) {
               origins.add("https://".concat(String.valueOf(trustedHost)));
            }
         }
      }
      // The page's own origin, built from its scheme and host, is added only when the URL has
      // both. A URL missing either one leaves only the flag-provided origins, which may be none.
      String scheme = uri.getScheme();
      String host = uri.getHost();
      if (scheme != null && host != null) {
         origins.add(TextJoiner.join(host, scheme, "://"));
      }
      webViewCompat.addWebMessageListener(view, "youtubewebview", origins.build(), new MiniAppUrlHandler(this, handlers, stateKey, store));
   }

   /**
    * Ends a session begun by createWebView. loadAttempts is decremented only when a view exists
    * and currentUrl contains url. Unrelated URLs, or calls after the view is gone, change nothing.
    * Teardown runs once the counter reaches zero or below. It logs, destroys the view, resets the
    * session fields, runs any qualifying conditional commands, and finally clears the origin and
    * host sets.
    */
   @Override
   public final void release(String url, CommandHandler commandHandler, List conditionalCommands) {
      if (this.webView != null && this.currentUrl.contains(url) && --loadAttempts <= 0) {
         boolean ready = readyState.ready;
         LatencyActionLogger logger = this.latencyLogger;
         if (logger != null) {
            // gw_d is ticked only when the page never finished loading, while aa is ticked either
            // way. Gameplay mini apps also finish the tracker action that createWebView began for
            // them.
            if (!this.loaded) {
               logger.logTick("gw_d");
            }
            this.latencyLogger.logTick("aa");
            if (this.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
               latencyLoggerFactory.tracker().finish(LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW);
            }
         }
         // A dismissed-before-load post-click event goes out only when the page never loaded. The
         // abandoned event below is logged on every teardown.
         if (!this.loaded) {
            InteractionLogger interactionLogger = this.interactionLogger;
            WebViewRequest request = this.request;
            FlagMemo uiFlags = this.uiConfigMemo;
            int offset = uiFlags.counter + 64;
            PostClickEventType eventType = PostClickEventType.POST_CLICK_EVENT_TYPE_DISMISSED_BEFORE_URL_LOADED;
            if (offset >= 0) {
               boolean registryReady = Flags.state.ready;
            }
            boolean registryReady = Flags.state.ready;
            GlobalConfigSource globalConfig = uiFlags.globalConfig;
            // Logging defaults to on. With no global config or no flag entry, shouldLog is true.
            // An entry in the boolean case gives its own value, and an entry with any other value
            // case turns logging off.
            boolean shouldLog;
            if (globalConfig != null) {
               ExperimentConfig flags = globalConfig.config().flags;
               if (flags == null) {
                  flags = ExperimentConfig.DEFAULT_INSTANCE;
               }
               ExperimentFlag value = (ExperimentFlag) flags.flags.get(45763769L);
               if (value != null) {
                  shouldLog = value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
               } else {
                  shouldLog = true;
               }
            } else {
               shouldLog = true;
            }
            ImmutableValueSet constants = WebViewLogging.CONSTANTS;
            if (shouldLog) {
               WebViewLogging.logPostClickEvent(interactionLogger, request, eventType, null);
            }
         }
         InteractionLogger interactionLogger = this.interactionLogger;
         WebViewRequest request = this.request;
         // Same flag test as above, now for the action-abandoned event that every teardown
         // reports.
         FlagMemo uiFlags = this.uiConfigMemo;
         int offset = uiFlags.counter + 64;
         PostClickEventType eventType = PostClickEventType.POST_CLICK_EVENT_TYPE_ACTION_ABANDONED;
         if (offset >= 0) {
            boolean registryReady = Flags.state.ready;
         }
         boolean registryReady = Flags.state.ready;
         GlobalConfigSource globalConfig = uiFlags.globalConfig;
         boolean shouldLog;
         if (globalConfig != null) {
            ExperimentConfig flags = globalConfig.config().flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag value = (ExperimentFlag) flags.flags.get(45763769L);
            if (value != null) {
               shouldLog = value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : false;
            } else {
               shouldLog = true;
            }
         } else {
            shouldLog = true;
         }
         ImmutableValueSet constants = WebViewLogging.CONSTANTS;
         if (shouldLog) {
            WebViewLogging.logPostClickEvent(interactionLogger, request, eventType, null);
         }
         EventLogger eventLogger = this.eventLogger;
         WebViewUseCase useCase = this.useCase;
         String pendingUrl = this.pendingUrl;
         // Checks whether pendingUrl's host is trusted. An empty pendingUrl parses to a null host,
         // which is looked up as null.
         boolean trusted = trustedHosts.contains(Uri.parse(pendingUrl).getHost());
         boolean loaded = this.loaded;
         // The duration is logged in whole seconds by integer division. Example: 65,400 ms since
         // createWebView is logged as 65. Event 7 carries no WebView version.
         long elapsed = clock.now() - startTimeMillis;
         Optional versionCode = Optional.empty();
         RecordEventConsumer consumer = new RecordEventConsumer(eventLogger);
         WebViewLogging.logWebViewEvent(7, useCase, pendingUrl, trusted, loaded, (int) (elapsed / 1000L), versionCode, consumer);
         // The view is detached before it is destroyed. Clearing the reference means the next
         // createWebView finds no earlier view to replace.
         removeWebView();
         WebView webView = this.webView;
         if (webView != null) {
            webView.destroy();
         }
         this.webView = null;
         // Session fields go back to their constructor values. latestState and nonce are not reset
         // here.
         startTimeMillis = 0L;
         this.useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
         this.loaded = false;
         this.currentUrl = "";
         loadAttempts = 0;
         this.request = null;
         interactionParams = null;
         logged = false;
         // Runs each command whose required origins were all visited and none of whose excluded origins were.
         if (commandHandler != null && conditionalCommands != null && !conditionalCommands.isEmpty()) {
            for (ConditionalCommand conditional : (List<ConditionalCommand>) conditionalCommands) {
               Iterator required = conditional.requiredOrigins.iterator();
               // Each required origin is counted at most once, because the inner loop stops at the
               // first visited origin that contains it as a substring.
               int matchedCount = 0;
               while (required.hasNext()) {
                  String origin = (String) required.next();
                  for (String seen : (Set<String>) allowedOrigins) {
                     if (seen.contains(origin)) {
                        matchedCount++;
                        break;
                     }
                  }
               }
               // One visited origin containing any excluded origin is enough to block the command.
               Iterator excluded = conditional.excludedOrigins.iterator();
               int excludedFound = 0;
               while (excluded.hasNext()) {
                  String origin = (String) excluded.next();
                  for (String seen : (Set<String>) allowedOrigins) {
                     if (seen.contains(origin)) {
                        excludedFound = 1;
                        break;
                     }
                  }
               }
               if ((conditional.bitField0 & 1) != 0 && excludedFound == 0 && matchedCount == conditional.requiredOrigins.size()) {
                  Command command = conditional.command;
                  if (command == null) {
                     command = Command.defaultInstance;
                  }
                  commandHandler.handle(command);
               }
            }
         }
         // These resets come after the command loop because the loop reads allowedOrigins.
         // Clearing that set earlier would make every command with required origins fail.
         this.pendingUrl = "";
         allowedOrigins = new HashSet<>();
         trustedHosts = new HashSet<>();
      }
   }

   /**
    * Attaches the request's tracked element to the interaction logger at most once per session. It
    * needs a logger, a request, and tracking params marked present by bit 1. Otherwise it returns
    * without setting logged, so a later call can still attach the element.
    */
   @Override
   public final void logInteraction() {
      if (!logged && interactionLogger != null) {
         WebViewRequest request = this.request;
         if (request != null) {
            InteractionLoggingData loggingData = request.interactionLogging;
            if (((loggingData == null ? InteractionLoggingData.DEFAULT_INSTANCE : loggingData).bitField0 & 1) != 0) {
               InteractionLoggingData current;
               // The tracked element wraps the request's tracking params and is attached with no
               // parent element.
               TrackedElement element = new TrackedElement(((current = this.request.interactionLogging) == null ? InteractionLoggingData.DEFAULT_INSTANCE : current).trackingParams, null);
               interactionLogger.attach(element);
               // createWebView builds the client data before it calls this method, so a generated
               // mini-app nonce travels with the element.
               InteractionClientData clientData = interactionParams;
               if (clientData != null) {
                  interactionLogger.attachClientData(element, clientData);
               }
               logged = true;
            }
         }
      }
   }

   /**
    * Starts a session for request and returns its WebView, or null when the WebView-package check
    * fails. The main-thread check throws IllegalStateException partway through, after earlier
    * steps have already changed fields. When the URL is sent to an outside app, the configured
    * view is returned without loading anything. Otherwise the URL work is chained after an
    * asynchronous identity task, and the view is returned at once.
    */
   @Override
   public final WebView createWebView(
      Context context,
      WebViewRequest request,
      Identity identity,
      CommandHandler resultCallback,
      LoadingFrameLayout layout,
      WebViewLifecycleListener listener,
      InteractionLogger interactionLogger
   ) {
      // An earlier view that is still attached gets replaced. Event 9 is logged with the incoming
      // request's use case, the view is detached, and the previous listeners get onRelease. The
      // old view is destroyed only once the new one exists.
      WebView existing = this.webView;
      if (existing != null && existing.getParent() != null) {
         EventLogger eventLogger = this.eventLogger;
         WebViewUseCase requestedUseCase = WebViewUseCase.forNumber(request.useCase);
         WebViewUseCase previousUseCase = requestedUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : requestedUseCase;
         ImmutableValueSet constants = WebViewLogging.CONSTANTS;
         WebViewLogging.logWebViewEvent(9, previousUseCase, "", false, false, -1, Optional.empty(), new RecordEventConsumer(eventLogger));
         removeWebView();
         for (WebViewLifecycleListener previous : (Set<WebViewLifecycleListener>) this.clientListeners) {
            previous.onRelease();
         }
      }
      // Resetting the set means only this call's listener receives the later onRelease notices.
      Set listeners = this.clientListeners;
      listeners.clear();
      listeners.add(listener);
      this.request = request;
      this.resultCallback = resultCallback;
      this.interactionLogger = interactionLogger;
      // An unknown use-case number maps to unspecified, so the later comparisons always have a
      // value.
      WebViewUseCase useCase = WebViewUseCase.forNumber(request.useCase);
      if (useCase == null) {
         useCase = WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED;
      }
      this.useCase = useCase;
      // Trusted hosts are collected only for URL targets (case 1) or the two identity-verification
      // use cases. In every other case the set stays empty, so the bridge is never installed and
      // logged URLs never count as trusted.
      Set hosts;
      if (request.targetCase != 1 && useCase != WebViewUseCase.WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION
            && useCase != WebViewUseCase.WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION) {
         hosts = new HashSet<>();
      } else {
         hosts = new HashSet<>();
         FlagMemo experimentFlags = this.experimentFlagsHolder;
         if (experimentFlags.protoCounter >= 0) {
            boolean ready = Flags.state.ready;
         }
         boolean registryReady = Flags.state.ready;
         FlagSource source = experimentFlags.source;
         HostListProto hostList;
         // With no flag source, the host list is the proto parsed from empty bytes, which is the
         // default message. The catch can only log.
         if (source == null) {
            hostList = HostListProto.DEFAULT_INSTANCE;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               ByteString emptyBytes = ByteString.EMPTY;
               ByteString defaultBytes;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  defaultBytes = ByteString.EMPTY;
               } catch (InvalidProtocolBufferException e) {
                  throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
               }
               ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
               hostList = (HostListProto) LiteMessage.parseFrom(HostListProto.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
               Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
            }
         } else {
            ExperimentConfig config;
            if (source.cached == null) {
               FlagStream stream = source.stream;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(observer);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = observer.blockingGet();
               config = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
               config = source.cached;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Bytes are taken only from value case 5. Another value case gives empty bytes, and an
            // absent flag gives null, which skips straight to the default parse below.
            ExperimentFlag hostsValue = (ExperimentFlag) flags.flags.get(45389063L);
            ByteString flagBytes;
            if (hostsValue != null) {
               if (hostsValue.valueCase == 5) {
                  flagBytes = (ByteString) hostsValue.value;
               } else {
                  flagBytes = ByteString.EMPTY;
               }
            } else {
               flagBytes = null;
            }
            hostList = HostListProto.DEFAULT_INSTANCE;
            parsed: {
               // A successful parse leaves the block. A parse failure is logged and falls through
               // to the same default parse used when the flag is absent.
               if (flagBytes != null) {
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                     hostList = (HostListProto) LiteMessage.parseFrom(hostList, flagBytes, generatedRegistry);
                     break parsed;
                  } catch (InvalidProtocolBufferException e) {
                     Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                  }
               }
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  ByteString emptyBytes = ByteString.EMPTY;
                  ByteString defaultBytes;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     defaultBytes = ByteString.EMPTY;
                  } catch (InvalidProtocolBufferException e) {
                     throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                  }
                  ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  hostList = (HostListProto) LiteMessage.parseFrom(HostListProto.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
               } catch (InvalidProtocolBufferException e) {
                  Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
               }
            }
         }
         // The request's own allowlisted hosts join the flag's list, so a host listed in either
         // source is trusted.
         hosts.addAll(hostList.hosts);
         hosts.addAll(this.request.allowlistedHosts);
      }
      // interactionParams is reset here, so the client data built below starts empty for each
      // session.
      this.trustedHosts = hosts;
      interactionParams = null;
      logged = false;
      // Mini apps reuse the nonce from the client data, or else get a freshly generated one.
      nonceSetup: {
         if (this.useCase == WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP) {
            InteractionClientData clientData = interactionParams;
            if (clientData != null) {
               MiniAppClientData miniAppData = clientData.miniAppData;
               if (((miniAppData == null ? MiniAppClientData.DEFAULT_INSTANCE : miniAppData).bitField0 & 1) != 0) {
                  InteractionClientData current = interactionParams;
                  MiniAppClientData currentData = current.miniAppData;
                  nonce = (currentData == null ? MiniAppClientData.DEFAULT_INSTANCE : currentData).nonce;
                  WebViewRequest currentRequest = this.request;
                  if ((currentRequest.bitField1 & 0x200) != 0) {
                     LiteMessage info = currentRequest.miniAppInfo;
                     MiniAppInfoBuilder infoBuilder = (MiniAppInfoBuilder) (info == null ? MiniAppInfo.DEFAULT_INSTANCE : info).toBuilder();
                     String currentNonce = nonce;
                     infoBuilder.copyOnWrite();
                     MiniAppInfo infoInstance = (MiniAppInfo) infoBuilder.instance;
                     infoInstance.bitField0 |= 4;
                     infoInstance.nonce = currentNonce;
                     latestState = (MiniAppInfo) infoBuilder.build();
                  }
                  break nonceSetup;
               }
            }
            // 12 random bytes from the provider's Random are Base64-encoded, which gives 16
            // characters because 12 is a multiple of 3. The value is stored on the generator and
            // then copied here.
            NonceGenerator generator = nonceGenerator;
            Provider randomProvider = generator.randomHolder.randomFactory.randomProvider;
            byte[] bytes = new byte[12];
            ((Random) randomProvider.get()).nextBytes(bytes);
            generator.nonce = Base64.encodeToString(bytes, 10);
            String generated = generator.nonce;
            // A null or empty result leaves nonce unchanged and skips building the client data,
            // the mini-app info and the play event.
            if (generated != null && !generated.isEmpty()) {
               nonce = generated;
               InteractionClientData clientDataForUpdate = interactionParams;
               if (clientDataForUpdate == null) {
                  clientDataForUpdate = InteractionClientData.DEFAULT_INSTANCE;
                  interactionParams = clientDataForUpdate;
               }
               // The client data gets a mini-app part carrying the nonce, marked by bit 0x8000, so
               // logInteraction can attach it with the tracked element.
               InteractionClientDataBuilder clientDataBuilder = (InteractionClientDataBuilder) clientDataForUpdate.toBuilder();
               LiteMessage miniAppMessage = interactionParams.miniAppData;
               MiniAppClientDataBuilder miniAppBuilder = (MiniAppClientDataBuilder) (miniAppMessage == null ? MiniAppClientData.DEFAULT_INSTANCE : miniAppMessage).toBuilder();
               String nonceValue = nonce;
               miniAppBuilder.copyOnWrite();
               MiniAppClientData miniAppInstance = (MiniAppClientData) miniAppBuilder.instance;
               miniAppInstance.bitField0 |= 1;
               miniAppInstance.nonce = nonceValue;
               MiniAppClientData miniAppData = (MiniAppClientData) miniAppBuilder.build();
               clientDataBuilder.copyOnWrite();
               InteractionClientData clientDataInstance = (InteractionClientData) clientDataBuilder.instance;
               clientDataInstance.miniAppData = miniAppData;
               clientDataInstance.bitField0 |= 0x8000;
               interactionParams = (InteractionClientData) clientDataBuilder.build();
               WebViewRequest currentRequest = this.request;
               // Bit 0x200 means the request carries mini-app info. That info is copied with the
               // nonce set under bit 4, stored in latestState and mutableSlot, and used for a play
               // event of type 9 that carries the app id, nonce and version.
               if ((currentRequest.bitField1 & 0x200) != 0) {
                  LiteMessage info = currentRequest.miniAppInfo;
                  MiniAppInfoBuilder infoBuilder = (MiniAppInfoBuilder) (info == null ? MiniAppInfo.DEFAULT_INSTANCE : info).toBuilder();
                  String infoNonce = nonce;
                  infoBuilder.copyOnWrite();
                  MiniAppInfo infoInstance = (MiniAppInfo) infoBuilder.instance;
                  infoInstance.bitField0 |= 4;
                  infoInstance.nonce = infoNonce;
                  MiniAppInfo builtInfo = latestState = (MiniAppInfo) infoBuilder.build();
                  mutableSlot.value = builtInfo;
                  MiniAppPlayEventBuilder eventBuilder = (MiniAppPlayEventBuilder) MiniAppPlayEvent.DEFAULT_INSTANCE.createBuilder();
                  String appId = latestState.appId;
                  eventBuilder.copyOnWrite();
                  MiniAppPlayEvent appIdInstance = (MiniAppPlayEvent) eventBuilder.instance;
                  appIdInstance.bitField0 |= 1;
                  appIdInstance.miniAppId = appId;
                  String eventNonce = nonce;
                  eventBuilder.copyOnWrite();
                  MiniAppPlayEvent nonceInstance = (MiniAppPlayEvent) eventBuilder.instance;
                  nonceInstance.bitField0 |= 2;
                  nonceInstance.postPlayNonce = eventNonce;
                  eventBuilder.copyOnWrite();
                  MiniAppPlayEvent typeInstance = (MiniAppPlayEvent) eventBuilder.instance;
                  typeInstance.eventType = 9;
                  typeInstance.bitField0 |= 4;
                  int appVersion = latestState.appVersion;
                  eventBuilder.copyOnWrite();
                  MiniAppPlayEvent versionInstance = (MiniAppPlayEvent) eventBuilder.instance;
                  versionInstance.bitField0 |= 8;
                  versionInstance.miniAppVersion = appVersion;
                  MiniAppEventLogger playEventLogger = miniAppEventLogger;
                  // With batching, the event gets the dispatcher's next sequence number and is
                  // queued. Without it, the event is wrapped in a ClientEvent with payload case
                  // 469 and logged at once.
                  if (playEventLogger.useBatching) {
                     PendingEvent pending = playEventLogger.createEvent(eventBuilder, ClientEventType.MINI_APP_PLAY_EVENT);
                     EventDispatcher dispatcher = pending.owner.dispatcher;
                     pending.sequence = dispatcher.nextSequence();
                     dispatcher.enqueue(pending);
                  } else {
                     ClientEventBuilder clientEventBuilder = (ClientEventBuilder) ClientEvent.DEFAULT_INSTANCE.createBuilder();
                     clientEventBuilder.copyOnWrite();
                     ClientEvent clientEvent = (ClientEvent) clientEventBuilder.instance;
                     MiniAppPlayEvent playEvent = (MiniAppPlayEvent) eventBuilder.build();
                     clientEvent.payload = playEvent;
                     clientEvent.payloadCase = 469;
                     playEventLogger.log((ClientEvent) clientEventBuilder.build());
                  }
               }
            }
         }
      }
      // Start of the session duration that release reports.
      startTimeMillis = this.clock.now();
      EventLogger eventLogger = this.eventLogger;
      WebViewUseCase parsedUseCase = WebViewUseCase.forNumber(request.useCase);
      WebViewUseCase loggedUseCase = parsedUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : parsedUseCase;
      WebViewCompatApi compat = webViewCompat;
      ImmutableValueSet constants = WebViewLogging.CONSTANTS;
      PackageInfo info = compat.getWebViewPackage(context);
      // Event 2 carries the installed WebView package's long version code, or -1 when no package
      // is found.
      WebViewLogging.logWebViewEvent(2, loggedUseCase, "", false, false, -1, Optional.of(info == null ? -1L : info.getLongVersionCode()), new RecordEventConsumer(eventLogger));
      // Bit 0x80 marks an open command. It runs through resultCallback, decorated with the use
      // case and the latest mini-app state.
      if ((request.bitField0 & 0x80) != 0) {
         CommandHandler openCallback = this.resultCallback;
         Command openCommand = request.onOpenCommand;
         openCallback.handle(WebViewLogging.decorateCommand(openCommand == null ? Command.defaultInstance : openCommand, this.useCase, latestState));
      }
      // Target case 1 is a UrlTarget normalized through ParsedUrl. Case 14 is a raw string used as
      // is, and any other case gives an empty URL. Only case 1 gets a parameter builder, so no
      // other target ever has parameters appended.
      int targetCase = request.targetCase;
      String emptyCsn = "";
      String url;
      if (targetCase == 1) {
         String rawUrl = ((UrlTarget) request.target).url;
         url = new ParsedUrl(rawUrl).value;
      } else {
         url = targetCase == 14 ? (String) request.target : "";
      }
      int targetCaseAgain = request.targetCase;
      UrlParamsBuilder params;
      if (targetCaseAgain == 1) {
         String rawUrl = (targetCaseAgain == 1 ? (UrlTarget) request.target : UrlTarget.DEFAULT_INSTANCE).url;
         ParsedUrl parsed = new ParsedUrl(rawUrl);
         params = new UrlParamsBuilder(parsed);
      } else {
         params = null;
      }
      InteractionLoggingData loggingData = request.interactionLogging;
      // With tracking params marked present, a URL target gets parentCsn, empty when there is no
      // current screen, and parentTrackingParams as Base64. An empty ByteString uses the shared
      // empty array instead of a fresh copy.
      if (((loggingData == null ? InteractionLoggingData.DEFAULT_INSTANCE : loggingData).bitField0 & 1) != 0) {
         if (params != null) {
            InteractionLoggingScreen screen = ((InteractionLoggerImpl) interactionLogger).currentScreen();
            params.appendParam("parentCsn", screen != null ? screen.a : emptyCsn);
            InteractionLoggingData currentLogging = request.interactionLogging;
            ByteString trackingParams = (currentLogging == null ? InteractionLoggingData.DEFAULT_INSTANCE : currentLogging).trackingParams;
            int size = trackingParams.size();
            byte[] trackingBytes;
            if (size == 0) {
               trackingBytes = ProtoInternal.EMPTY_BYTE_ARRAY;
            } else {
               trackingBytes = new byte[size];
               trackingParams.copyTo(trackingBytes, 0, 0, size);
            }
            params.appendParam("parentTrackingParams", Base64.encodeToString(trackingBytes, 10));
         }
         // Logging is deferred only when the flag is on, the request sets bit 0x20000000, and its
         // logging options ask for deferral. Every other case calls logInteraction now. Example:
         // flag on, bit set, deferLogging false logs now; flag off logs now regardless of the
         // options.
         FlagMemo trackingFlags = trackingFlagMemo;
         if (trackingFlags.counter + 12 >= 0) {
            boolean ready = Flags.state.ready;
         }
         boolean registryReady = Flags.state.ready;
         FlagSource trackingSource = trackingFlags.source;
         if (trackingSource != null) {
            ExperimentConfig config;
            if (trackingSource.cached == null) {
               FlagStream stream = trackingSource.stream;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(observer);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = observer.blockingGet();
               config = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
               config = trackingSource.cached;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag deferValue = (ExperimentFlag) flags.flags.get(45834315L);
            if (deferValue != null && deferValue.valueCase == 1 && (Boolean) deferValue.value && (request.bitField0 & 0x20000000) != 0) {
               InteractionLoggingOptions options = request.loggingOptions;
               if (!(options == null ? InteractionLoggingOptions.DEFAULT_INSTANCE : options).deferLogging) {
                  logInteraction();
               }
            } else {
               logInteraction();
            }
         } else {
            logInteraction();
         }
      }
      WebViewUseCase currentUseCase = this.useCase;
      WebViewUseCase gameplay = WebViewUseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP;
      // The nonce is appended only for gameplay mini apps with a URL target and a non-empty nonce.
      if (currentUseCase == gameplay && params != null && !nonce.isEmpty()) {
         params.appendParam("postPlayNonce", nonce);
      }
      WebViewUseCase useCaseForLatency = this.useCase;
      LatencyLoggerFactory loggerFactory = this.latencyLoggerFactory;
      // Gameplay mini apps begin the action on the shared tracker and log a baseline, which
      // release later finishes through that tracker. Other use cases get a standalone action
      // logger.
      if (useCaseForLatency == gameplay) {
         LatencyTracker tracker = loggerFactory.tracker();
         LatencyAction action = LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW;
         TickMode tickMode = TickMode.DEFAULT;
         (this.latencyLogger = tracker.begin(action)).logBaseline();
      } else {
         this.latencyLogger = loggerFactory.createActionLogger(LatencyAction.LATENCY_ACTION_GENERIC_WEB_VIEW);
      }
      // ActionInfo records the request's use-case number, with bit 1 marking it set. Gameplay mini
      // apps also log the nonce, app id and version from latestState.
      GenericWebViewInfoBuilder infoBuilder = (GenericWebViewInfoBuilder) GenericWebViewInfo.DEFAULT_INSTANCE.createBuilder();
      WebViewUseCase infoUseCase = WebViewUseCase.forNumber(request.useCase);
      WebViewUseCase resolvedInfoUseCase = infoUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : infoUseCase;
      infoBuilder.copyOnWrite();
      GenericWebViewInfo infoInstance = (GenericWebViewInfo) infoBuilder.instance;
      infoInstance.useCase = resolvedInfoUseCase.number;
      infoInstance.bitField0 |= 1;
      GenericWebViewInfo webViewInfo = (GenericWebViewInfo) infoBuilder.build();
      LatencyActionLogger actionLogger = this.latencyLogger;
      LiteMessage actionInfoDefault = ActionInfo.DEFAULT_INSTANCE;
      ActionInfoBuilder actionInfoBuilder = (ActionInfoBuilder) actionInfoDefault.createBuilder();
      actionInfoBuilder.copyOnWrite();
      ActionInfo actionInfo = (ActionInfo) actionInfoBuilder.instance;
      actionInfo.genericWebViewInfo = webViewInfo;
      actionInfo.bitField1 |= 0x2000000;
      actionLogger.logActionInfo((ActionInfo) actionInfoBuilder.build());
      WebViewUseCase latencyUseCase = WebViewUseCase.forNumber(request.useCase);
      if ((latencyUseCase == null ? WebViewUseCase.WEB_VIEW_USE_CASE_UNSPECIFIED : latencyUseCase) == gameplay) {
         MiniAppLatencyInfoBuilder latencyBuilder = (MiniAppLatencyInfoBuilder) MiniAppLatencyInfo.DEFAULT_INSTANCE.createBuilder();
         String infoNonce = latestState.nonce;
         latencyBuilder.copyOnWrite();
         MiniAppLatencyInfo nonceInstance = (MiniAppLatencyInfo) latencyBuilder.instance;
         nonceInstance.bitField0 |= 2;
         nonceInstance.nonce = infoNonce;
         String appId = latestState.appId;
         latencyBuilder.copyOnWrite();
         MiniAppLatencyInfo appIdInstance = (MiniAppLatencyInfo) latencyBuilder.instance;
         appIdInstance.bitField0 |= 1;
         appIdInstance.appId = appId;
         int appVersion = latestState.appVersion;
         latencyBuilder.copyOnWrite();
         MiniAppLatencyInfo versionInstance = (MiniAppLatencyInfo) latencyBuilder.instance;
         versionInstance.bitField0 |= 4;
         versionInstance.appVersion = appVersion;
         MiniAppLatencyInfo latencyInfo = (MiniAppLatencyInfo) latencyBuilder.build();
         LatencyActionLogger gameplayLogger = this.latencyLogger;
         ActionInfoBuilder gameplayBuilder = (ActionInfoBuilder) actionInfoDefault.createBuilder();
         gameplayBuilder.copyOnWrite();
         ActionInfo gameplayInfo = (ActionInfo) gameplayBuilder.instance;
         gameplayInfo.miniAppInfo = latencyInfo;
         gameplayInfo.bitField2 |= 1;
         gameplayLogger.logActionInfo((ActionInfo) gameplayBuilder.build());
      }
      FlagMemo primaryFlags = this.primaryFlagMemo;
      if (primaryFlags.counter + 3 >= 0) {
         boolean ready = Flags.state.ready;
      }
      FlagLoadState registryState = Flags.state;
      boolean stateReady = registryState.ready;
      FlagSource primarySource = primaryFlags.source;
      // With this flag on, a missing WebView package fails the request instead of creating a WebView.
      creation: {
         // When the flag source is absent or the flag is off, the view is created unconditionally
         // at the end of this block.
         if (primarySource != null) {
            ExperimentConfig config;
            if (primarySource.cached == null) {
               FlagStream stream = primarySource.stream;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(observer);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = observer.blockingGet();
               config = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
               config = primarySource.cached;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag checkValue = (ExperimentFlag) flags.flags.get(45625459L);
            if (checkValue != null && checkValue.valueCase == 1 && (Boolean) checkValue.value) {
               if (compat.getWebViewPackage(context) != null) {
                  this.webView = new WebView(context);
                  break creation;
               }
               // With no WebView package, the error command runs if bit 0x4000 is set. Otherwise
               // every listener, iterated over a copy from ListCopies, gets onRelease. Either way
               // null is returned before any view setup.
               ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.webview, "No WebView installed");
               if ((request.bitField0 & 0x4000) != 0) {
                  Command errorCommand = request.onErrorCommand;
                  Command decorated = WebViewLogging.decorateCommand(errorCommand == null ? Command.defaultInstance : errorCommand, this.useCase, latestState);
                  this.resultCallback.handle(decorated);
               } else {
                  List snapshot = ListCopies.copyOf(this.clientListeners);
                  int count = snapshot.size();
                  for (int index = 0; index < count; index++) {
                     ((WebViewLifecycleListener) snapshot.get(index)).onRelease();
                  }
               }
               return null;
            }
         }
         this.webView = new WebView(context);
      }
      // The old view is destroyed only after its replacement exists.
      if (existing != null) {
         existing.destroy();
      }
      WebViewUseCase rendererUseCase = this.useCase;
      // Only gameplay mini apps and My Ad Center change the renderer priority policy, and the
      // boolean argument waives that priority while the view is not visible.
      if (rendererUseCase == gameplay || rendererUseCase == WebViewUseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER) {
         this.webView.setRendererPriorityPolicy(1, true);
      }
      if (this.useCase == gameplay && params != null) {
         // The device's text zoom is read from the new view's settings, so this parameter can only
         // be added after creation.
         params.appendParam("deviceTextZoomSetting", Integer.toString(this.webView.getSettings().getTextZoom()));
      }
      // The URL is rebuilt from the builder, so it includes every appended parameter. This final
      // string is what currentUrl, the host checks and the load use.
      if (params != null) {
         String builtUrl = params.base.toString();
         url = new ParsedUrl(builtUrl).value;
      }
      configureWebView(context, this.webView);
      WebViewUseCase externalUseCase = this.useCase;
      ProtoStringList allowlisted = this.request.allowlistedHosts;
      // Hosts outside the allowlist may be opened outside the app instead.
      if (!new HashSet<>(allowlisted).contains(Uri.parse(url).getHost())) {
         WebViewCompatApi compatApi = webViewCompat;
         boolean multiProcess;
         // When the multi-process feature can't be queried, only a low-RAM device with no 64-bit
         // ABIs below API 30 counts as single-process. Example: such a device on API 29 gives
         // false; the same device on API 30 gives true.
         if (compatApi.isFeatureSupported("MULTI_PROCESS")) {
            multiProcess = compatApi.isMultiProcessEnabled();
         } else {
            ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
            int lowRam32Bit = Build.SUPPORTED_64_BIT_ABIS.length == 0 && activityManager != null
                  && activityManager.isLowRamDevice() ? 1 : 0;
            multiProcess = Build.VERSION.SDK_INT >= 30 || lowRam32Bit == 0;
         }
         // The list of use cases to open externally comes from flag bytes, parsed with the same
         // fallbacks as the trusted-host list.
         FlagMemo experimentFlags = this.experimentFlagsHolder;
         if (experimentFlags.protoCounter + 1 >= 0) {
            boolean ready = Flags.state.ready;
         }
         boolean experimentReady = Flags.state.ready;
         FlagSource experimentSource = experimentFlags.source;
         UseCaseListProto externalUseCases;
         if (experimentSource == null) {
            externalUseCases = UseCaseListProto.DEFAULT_INSTANCE;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               ByteString emptyBytes = ByteString.EMPTY;
               ByteString defaultBytes;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  defaultBytes = ByteString.EMPTY;
               } catch (InvalidProtocolBufferException e) {
                  throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
               }
               ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
               externalUseCases = (UseCaseListProto) LiteMessage.parseFrom(UseCaseListProto.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
               Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
            }
         } else {
            ExperimentConfig config;
            if (experimentSource.cached == null) {
               FlagStream stream = experimentSource.stream;
               Object defaultConfig = ExperimentConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.onSubscribeHook;
                  stream.subscribe(observer);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
               }
               Object result = observer.blockingGet();
               config = (ExperimentConfig) (result != null ? result : defaultConfig);
            } else {
               config = experimentSource.cached;
            }
            ExperimentConfig flags = config.flags;
            if (flags == null) {
               flags = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag listValue = (ExperimentFlag) flags.flags.get(45390369L);
            ByteString flagBytes;
            if (listValue != null) {
               if (listValue.valueCase == 5) {
                  flagBytes = (ByteString) listValue.value;
               } else {
                  flagBytes = ByteString.EMPTY;
               }
            } else {
               flagBytes = null;
            }
            externalUseCases = UseCaseListProto.DEFAULT_INSTANCE;
            parsed: {
               if (flagBytes != null) {
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                     externalUseCases = (UseCaseListProto) LiteMessage.parseFrom(externalUseCases, flagBytes, generatedRegistry);
                     break parsed;
                  } catch (InvalidProtocolBufferException e) {
                     Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                  }
               }
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  ByteString emptyBytes = ByteString.EMPTY;
                  ByteString defaultBytes;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     defaultBytes = ByteString.EMPTY;
                  } catch (InvalidProtocolBufferException e) {
                     throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                  }
                  ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  externalUseCases = (UseCaseListProto) LiteMessage.parseFrom(UseCaseListProto.DEFAULT_INSTANCE, defaultBytes, generatedRegistry);
               } catch (InvalidProtocolBufferException e) {
                  Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
               }
            }
         }
         IntList useCaseNumbers = externalUseCases.values;
         // The URL opens externally when the flag lists its use case, or the WebView is not
         // multi-process. Event 12 is logged, the URL is handed to an outside app, and listeners
         // get onRelease. The configured but unloaded view is returned without touching
         // loadAttempts.
         if (new HashSet<>(useCaseNumbers).contains(externalUseCase.number) || !multiProcess) {
            WebViewLogging.logWebViewEvent(12, this.useCase, url, this.trustedHosts.contains(Uri.parse(url).getHost()), false, -1, Optional.empty(),
                  new RecordEventConsumer(eventLogger));
            WebViewLogging.openExternally(Uri.parse(url), context);
            List snapshot = ListCopies.copyOf(this.clientListeners);
            int count = snapshot.size();
            for (int index = 0; index < count; index++) {
               ((WebViewLifecycleListener) snapshot.get(index)).onRelease();
            }
            return this.webView;
         }
      }
      // flagDefault is used for logPostClick when the flag entry holds a value that is not a
      // boolean.
      boolean flagDefault = false;
      this.loaded = false;
      // A repeat create for the same final URL adds one to the count. A different URL restarts the
      // count at 1, so release needs one call per create.
      if (currentUrl.equals(url)) {
         loadAttempts++;
      } else {
         currentUrl = url;
         loadAttempts = 1;
      }
      layout.a(0);
      // Throws when the call comes from any thread other than the main looper's. Everything before
      // this point has already run.
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Not in application's main thread");
      }
      layout.a(1);
      // Bit 0x200000 marks a load command. Unlike the open and error commands, it runs
      // undecorated.
      if ((request.bitField0 & 0x200000) != 0) {
         CommandHandler loadCallback = this.resultCallback;
         Command loadCommand = request.onLoadCommand;
         loadCallback.handle(loadCommand == null ? Command.defaultInstance : loadCommand);
      }
      IdentityStoreFactory storeFactory = this.bridgeFactory;
      IdentityStore store = storeFactory.forIdentity(identity);
      // A non-empty state key is stored as an entity in the identity's store and committed before
      // the clients are built, so the chrome client and the bridge use the same key.
      if (!request.stateKey.isEmpty()) {
         String key = request.stateKey;
         if (key.isEmpty()) {
            throw new IllegalStateException("key cannot be empty");
         }
         WebViewStateKeyBuilder keyBuilder = (WebViewStateKeyBuilder) WebViewStateKey.DEFAULT_INSTANCE.createBuilder();
         keyBuilder.copyOnWrite();
         WebViewStateKey keyInstance = (WebViewStateKey) keyBuilder.instance;
         keyInstance.bitField0 |= 1;
         keyInstance.key = key;
         WebViewStateKey stateKey = (WebViewStateKey) new WebViewStateKeyWrapper(keyBuilder).builder.build();
         WebViewStateEntity entity = new WebViewStateEntity(stateKey);
         StoreEditor editor = store.edit();
         editor.put(entity);
         CommitOptions options = CommitOptions.DEFAULT;
         ((StoreEditorImpl) editor).commit(true, options);
      }
      AudioManager audioManager = (AudioManager) context.getSystemService("audio");
      LatencyActionLogger clientLogger = this.latencyLogger;
      Set clientTrustedHosts = this.trustedHosts;
      CommandHandler clientCallback = this.resultCallback;
      FlagMemo uiFlags = this.uiConfigMemo;
      // Same rule as in release: logging is on with no config or no flag entry, the boolean when
      // one is present, and off for any other value case.
      if (uiFlags.counter + 64 >= 0) {
         boolean ready = registryState.ready;
      }
      boolean uiReady = registryState.ready;
      GlobalConfigSource globalConfig = uiFlags.globalConfig;
      boolean logPostClick;
      if (globalConfig == null) {
         logPostClick = true;
      } else {
         ExperimentConfig flags = globalConfig.config().flags;
         if (flags == null) {
            flags = ExperimentConfig.DEFAULT_INSTANCE;
         }
         ExperimentFlag value = (ExperimentFlag) flags.flags.get(45763769L);
         logPostClick = value != null ? value.valueCase == 1 ? ((Boolean) value.value).booleanValue() : flagDefault : true;
      }
      NullableValue absent = NullableValue.ABSENT;
      // The client gets the latency logger, the trusted hosts, the result callback and the
      // post-click switch for the session.
      WebViewClientImpl client = new WebViewClientImpl(store, clientLogger, eventLogger, interactionLogger, request, clientTrustedHosts, absent, absent, clientCallback, logPostClick, null);
      // pageLoaded starts FALSE and is shared with WebViewCallbackImpl. That callback is
      // registered on the client before the client is set on the view.
      AtomicReference pageLoaded = new AtomicReference<>();
      pageLoaded.set(Boolean.FALSE);
      WebViewCallbackImpl callback = new WebViewCallbackImpl(this, layout, pageLoaded, url, request);
      client.callbacks.add(callback);
      this.webView.setWebViewClient(client);
      IdentityStore chromeStore = storeFactory.forIdentity(identity);
      String chromeKey = request.stateKey;
      // A mode of 0 from fromValue is replaced with 1 before the chrome client is built.
      int mode = ChromeClientMode.fromValue(request.chromeMode);
      int resolvedMode = mode == 0 ? 1 : mode;
      GenericWebChromeClient chromeClient = new GenericWebChromeClient(chromeStore, chromeKey, resolvedMode, absent);
      this.webView.setWebChromeClient(chromeClient);
      // The bridge is installed only for a trusted host when the listener feature exists and the
      // request has message handlers.
      if (this.trustedHosts.contains(Uri.parse(url).getHost()) && compat.isFeatureSupported("WEB_MESSAGE_LISTENER")
            && !DesugarCollections.unmodifiableMap(request.messageHandlers).isEmpty()) {
         installMessageBridge(this.webView, store, DesugarCollections.unmodifiableMap(request.messageHandlers), url, request.stateKey);
      } else if (!DesugarCollections.unmodifiableMap(request.messageHandlers).isEmpty()) {
         this.trustedHosts.contains(Uri.parse(url).getHost());
         if (!compat.isFeatureSupported("WEB_MESSAGE_LISTENER") && (request.bitField0 & 0x4000) != 0) {
            Command errorCommand = request.onErrorCommand;
            Command decorated = WebViewLogging.decorateCommand(errorCommand == null ? Command.defaultInstance : errorCommand, this.useCase, latestState);
            this.resultCallback.handle(decorated);
         }
      }
      // ClearIdentityTask is submitted to asyncExecutor under the current trace span, or under a
      // new root span when none or the no-op span is active.
      ListeningExecutorService executor = asyncExecutor;
      ClearIdentityTask clearTask = new ClearIdentityTask(this, identity);
      long unsetTraceId = TaskWrapper.baseTime;
      ThreadLocal currentTrace = TraceRegistry.current;
      TraceState traceContext = (TraceState) currentTrace.get();
      TraceSpan activeTrace = traceContext.currentSpan;
      TraceSpan submitTrace = activeTrace == null || activeTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceContext) : activeTrace;
      ListenableFuture future = executor.submit(new CallableFuture(submitTrace, clearTask));
      // When that future completes, an adapter around LoadUrlConsumer, which holds the final URL,
      // the request and the identity, receives the outcome on listeningExecutor. The callback's
      // span is chosen the same way, and failures go to LOG_ERROR.
      CallbackExecutor callbackExecutor = this.listeningExecutor;
      LoadUrlConsumer loadUrl = new LoadUrlConsumer(this, url, request, identity);
      ErrorHandler errorHandler = FutureCallbacks.LOG_ERROR;
      CallbackAdapter adapter = new CallbackAdapter(loadUrl, null, errorHandler);
      ExecutionHints hints = ExecutionHint.DEFAULTS;
      ExecutionHint primaryHint = hints.primary;
      ExecutionHint secondaryHint = hints.secondary;
      TraceState callbackContext = (TraceState) currentTrace.get();
      TraceSpan callbackActiveTrace = callbackContext.currentSpan;
      TraceSpan callbackTrace = callbackActiveTrace == null || callbackActiveTrace == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackContext) : callbackActiveTrace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackTrace, adapter);
      Futures.addCallback(future, tracedCallback, callbackExecutor);
      // An AttachStateListener is added to the view before it is returned to the caller.
      this.webView.addOnAttachStateChangeListener(new AttachStateListener());
      return this.webView;
   }
}
