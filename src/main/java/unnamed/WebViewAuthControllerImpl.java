/*
 * Supplies WebView cookie credentials for the single accountId given at construction, with no
 * per-Identity scoping. requestNoAccount and queryUnscoped share one pipeline: keep only the URLs
 * whose hosts pass a filter built from proto flag 45389063 (read through flagsHolder), fetch a
 * token for accountId, then run a cookie task on an executor picked by flag 45798903 (read through
 * webviewClient), with a logging callback attached. launchUnscoped resolves the account along one
 * of two paths and then hands the outcome to WebViewTask or FailureCallback2. storeUnscoped writes
 * a bundle into a CookieManager, and requireIdentity wipes all cookies and the cache map. The
 * Identity-taking methods throw, return a bbhw built around an exception, return null or do
 * nothing, and the tasks built here receive this instance, so they can reach its shared fields.
 */
package unnamed;

import com.google.common.base.Optional;
import com.google.common.util.concurrent.Futures;

import com.google.common.collect.ImmutableSet;
import android.content.Context;
import android.util.Log;
import android.webkit.CookieManager;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.apps.tiktok.account.AccountId;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.Collection$_EL;
import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.common.util.concurrent.MoreExecutors;

public final class WebViewAuthControllerImpl implements CredentialsProvider {
   public final Context context;
   private final AccountId accountId;
   private final TokenFetcher tokenFetcher;
   private final AccountProvider accountProvider;
   public final TimeSource clock;
   public final Executor defaultExecutor;
   public final Executor alternateExecutor;
   private final Executor backgroundExecutor;
   public final UiSystemsClientGlobalConfig clientConfig;
   private final ExperimentFlagsHolder flagsHolder;
   public final WebviewClient webviewClient;
   public final FlagSource flagSource;
   /**
    * Left null when flag 45866866 holds a true boolean at construction time; otherwise it wraps
    * the process-wide CookieManager. It is not final, so it can be reassigned after construction.
    */
   CookieHelper cookieHelper;
   /**
    * Inserted into every logWarning message: logWarning("GetAccountException") emits
    * "GenericWebView::axae GetAccountException" at WARNING level in the main category.
    */
   private static final String TAG = "axae";
   public final Object lock;
   /**
    * Created holding null in the constructor, before any injected dependency is assigned.
    */
   public final AtomicReference credentialsRef;
   /**
    * Resolved only in queryUnscoped, where its isFeatureSupported("MULTI_PROFILE") answer decides
    * between a real cookie query and an empty result.
    */
   private final Lazy webViewCompat;
   public final Lazy sessionProvider;
   /**
    * Its CachedValueHolder is the single slot behind getUnscopedCredentials (read) and
    * releaseUnscoped (write); dagger's Lazy hands back the same holder on every get, so reads and
    * writes meet in one place.
    */
   private final Lazy cachedValueProvider;
   /**
    * Resolved in revokeNoAccount to the AccountCookieFetcher that receives a bundle's cookies.
    */
   private final Lazy fetcherProvider;
   /**
    * Wrapped by DesugarCollections.synchronizedMap, so each single call on it is serialized, while
    * compound steps such as check-then-put still need outside locking. requireIdentity clears it
    * after wiping cookies.
    */
   final Map cache;
   public static final int ZERO = 0;
   /** ZERO under the name AccountMapper, GoogleAccountMapper and HostAllowlistPredicate(2) read (ZERO itself is read nowhere). */
   public static final int CACHE_SIZE = ZERO;

   /**
    * Assigns lock and credentialsRef first, then the injected dependencies, then decides on
    * cookieHelper from webviewClient.config as it stands now, so a config that arrives later
    * neither creates nor drops the helper. The lazies and the cache map are assigned last.
    */
   public WebViewAuthControllerImpl(Context context, AccountId accountId, TokenFetcher tokenFetcher, AccountProvider accountProvider, TimeSource clock, Executor defaultExecutor, Executor alternateExecutor, Executor backgroundExecutor, UiSystemsClientGlobalConfig clientConfig, ExperimentFlagsHolder flagsHolder, WebviewClient webviewClient, FlagSource flagSource, Lazy webViewCompat, Lazy sessionProvider, Lazy cachedValueProvider, Lazy fetcherProvider) {
      Object lockObject = new Object();
      this.lock = lockObject;
      AtomicReference reference = new AtomicReference<>();
      this.credentialsRef = reference;
      this.context = context;
      this.accountId = accountId;
      this.tokenFetcher = tokenFetcher;
      this.accountProvider = accountProvider;
      this.clock = clock;
      this.defaultExecutor = defaultExecutor;
      this.alternateExecutor = alternateExecutor;
      this.backgroundExecutor = backgroundExecutor;
      this.clientConfig = clientConfig;
      this.flagsHolder = flagsHolder;
      this.webviewClient = webviewClient;
      this.flagSource = flagSource;
      if (webviewClient.version + 16 >= 0) {
         boolean flagsReady = Flags.state.ready;
      }
      boolean flagsReady = Flags.state.ready;
      // A null config skips the flag check entirely, and the helper is built.
      WebViewConfig config = webviewClient.config;
      // Flag 45866866 skips creating the cookie helper.
      skipCookieHelper: {
         if (config != null) {
            ExperimentConfig experiments = config.getConfig().webViewExperiments;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45866866L);
            if (flag == null) {
               flag = null;
            }
            // Skipping needs all three conditions: the flag present, its value case equal to 1,
            // and that value being true. A flag with any other value case leaves the helper
            // created.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
               break skipCookieHelper;
            }
         }
         // CookieManager.getInstance() is called here, during construction, so building this
         // object touches WebView's cookie store unless the flag skips it.
         this.cookieHelper = new CookieHelper(context, new CookieManagerWrapper(CookieManager.getInstance()));
      }
      this.webViewCompat = webViewCompat;
      this.sessionProvider = sessionProvider;
      this.cachedValueProvider = cachedValueProvider;
      this.fetcherProvider = fetcherProvider;
      Map localMap = DesugarCollections.synchronizedMap(new HashMap<>());
      this.cache = localMap;
   }

   /**
    * A null message is dropped without logging; a non-null one gets the GenericWebView:: prefix
    * and TAG before it goes to ECatcherLog.
    */
   public static final void logWarning(String message) {
      if (message != null) {
         ECatcherLog.log(ECatcherLog$Level.WARNING, ECatcherLog$Category.main, "GenericWebView::" + TAG + " " + message);
      }
   }

   /**
    * Static failure path for the account lookup. It logs the error as cause through the Primes
    * logger and adds a WARNING entry. It then still calls callback.accept(uri), so the consumer
    * receives the uri even though no account was obtained.
    */
   public static final void onGetAccountFailed(String uri, TokenConsumer callback, Throwable error) {
      String errorMessage = "getAndroidAccount failed";
      // The logged location is fixed text, so it names WebViewAuthControllerImplAS.getAccount
      // whichever code calls this method.
      String className = "com/google/android/libraries/youtube/rendering/ui/webview/WebViewAuthControllerImplAS";
      String methodName = "getAccount";
      char lineNumber = '\u00e9';
      String fileName = "WebViewAuthControllerImplAS.java";

      StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), errorMessage, className, methodName, lineNumber, fileName, error);
      logWarning("GetAccountException");
      callback.accept(uri);
   }

   // Checks the exception and its causes by class name.
   private static boolean isMissingWebViewPackage(Throwable error) {
      // Walks the cause chain recursively and returns false once it reaches a null cause. The name
      // test uses contains, so any class whose name includes the text matches. Example: an
      // IllegalStateException caused by a MissingWebViewPackageException fails the first test,
      // recurses on the cause, and returns true.
      return error == null ? false
            : error.getClass().getName().contains("MissingWebViewPackageException") ? true : isMissingWebViewPackage(error.getCause());
   }

   /**
    * Returns whatever bundle releaseUnscoped last stored in the shared holder, or whatever the
    * holder held before any release.
    */
   @Override
   public final CredentialsBundle getUnscopedCredentials() {
      return ((CachedValueHolder) this.cachedValueProvider.get()).cachedValue;
   }

   /**
    * Returns null for any Identity, including null.
    */
   @Override
   public final CredentialsBundle getCredentials(Identity identity) {
      return null;
   }

   /**
    * Builds an empty CredentialsBundle up front. The same instance is the result when no URL
    * passes the host filter, and it is handed to CookieFetchTask otherwise. The host list comes
    * from flagsHolder while the executor choice comes from webviewClient, so the two flags can be
    * read from different configs. Steps run as config lookup, filter, token fetch, cookie task,
    * then logging callback.
    */
   @Override
   public final ListenableFuture requestNoAccount(ImmutableSet urls, LatencyActionLogger latencyActionLogger) {
      CredentialsBundle credentials = new CredentialsBundle();
      ExperimentConfigSource flagsSource = this.flagsHolder;
      if (flagsSource.revision >= 0) {
         boolean flagsReady = Flags.state.ready;
      }
      boolean flagsReady = Flags.state.ready;
      LoadingConfigSource configHolder = flagsSource.configHolder;
      ExperimentFlag alternateExecutorFlag = null;
      bdmh allowedDomains;
      // Without a config holder the flag cannot be read, so the list falls back to parsing empty
      // bytes into a fresh bdmh, which by protobuf rules leaves every field at its default.
      if (configHolder == null) {
         allowedDomains = bdmh.a;
         try {
            if (false) {
               throw (InvalidProtocolBufferException) null;
            }
            ByteString defaultBytes = ByteString.EMPTY;
            ByteString emptyBytes;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               emptyBytes = ByteString.EMPTY;
            } catch (InvalidProtocolBufferException e) {
               throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
            ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
            allowedDomains = (bdmh) bdmh.a.getParserForType().parseFrom(emptyBytes, generatedRegistry);
         } catch (InvalidProtocolBufferException e) {
            Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
         }
      } else {
         ClientConfig configProto;
         // When the config is not cached yet, its value is read from configFuture through the
         // observer, and a null result becomes ClientConfig.DEFAULT_INSTANCE. A
         // NullPointerException passes through unchanged. Any other Throwable goes to Exceptions.throwIfFatal and
         // ErrorReporter6.onError and is rethrown as a NullPointerException with the original as its cause, so
         // callers see only that one exception type.
         if (configHolder.config == null) {
            bvkf configFuture = configHolder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
               bvlt subscribeHook = ErrorReporter6.t;
               configFuture.e(observer);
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
            configProto = (ClientConfig) (result != null ? result : defaultConfig);
         } else {
            configProto = configHolder.config;
         }
         ExperimentConfig experiments = configProto.experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Flag 45389063 carries a proto-typed value.
         ExperimentFlag domainsFlag = (ExperimentFlag) experiments.flags.get(45389063L);
         if (domainsFlag == null) {
            domainsFlag = null;
         }
         // There are three cases. A present flag with value case 5 gives its bytes; a present flag
         // with another value case gives empty bytes, which parse to a default message; an absent
         // flag gives null, which goes straight to the default parse below. A parse failure on the
         // flag bytes is logged and also falls through to that default parse.
         ByteString flagBytes;
         if (domainsFlag != null) {
            if (domainsFlag.valueCase == 5) {
               flagBytes = (ByteString) domainsFlag.value;
            } else {
               flagBytes = ByteString.EMPTY;
            }
         } else {
            flagBytes = null;
         }
         // bdmh.a stays as the result if even the default parse throws, so allowedDomains holds a
         // message on every path.
         allowedDomains = bdmh.a;
         parsed: {
            if (flagBytes != null) {
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  allowedDomains = (bdmh) allowedDomains.getParserForType().parseFrom(flagBytes, generatedRegistry);
                  break parsed;
               } catch (InvalidProtocolBufferException e) {
                  Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
               }
            }
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               ByteString defaultBytes = ByteString.EMPTY;
               ByteString emptyBytes;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  emptyBytes = ByteString.EMPTY;
               } catch (InvalidProtocolBufferException e) {
                  throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
               }
               ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
               allowedDomains = (bdmh) bdmh.a.getParserForType().parseFrom(emptyBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
               Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
            }
         }
      }
      // The hosts are copied into an ImmutableSet, and each URL is tested by HostFilter against
      // it. Duplicate URLs collapse because the result is collected into a set.
      ImmutableSet hosts = ImmutableSet.copyOf(allowedDomains.b);
      ImmutableSet allowedHosts = (ImmutableSet) Collection$_EL.stream(urls).filter(new HostFilter(hosts)).collect(ImmutableSet.toImmutableSet());
      // With nothing to fetch, no token is requested, and the caller gets an already-completed
      // future holding the still-empty bundle.
      if (allowedHosts.isEmpty()) {
         ListenableFuture immediateFuture = Futures.immediateFuture(credentials);
         return new ListenableFutureAdapter(immediateFuture);
      }
      // Token fetch for the constructor's accountId. AccountTokenFetcher runs on the direct
      // executor, that is, on whichever thread completes the fetch.
      ListenableFuture downstream = tokenFetcher.fetchToken(this.accountId);
      AccountTokenFetcher tokenCallback = new AccountTokenFetcher();
      Executor directExecutor = MoreExecutors.directExecutor();
      long traceFlags = TaskWrapper.baseTime;
      ThreadLocal contextKey = TraceRegistry.current;
      TraceState traceState = (TraceState) contextKey.get();
      TraceSpan currentSpan = traceState.currentSpan;
      // The current span is reused unless it is null or NoopTrace.INSTANCE, in which case RootTrace.createRoot derives one
      // from the trace state. The same rule is applied before each traced wrapper below.
      TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
      ContextPropagatingCallback tracedTokenCallback = new ContextPropagatingCallback(span, tokenCallback);
      ListenableFuture fetchFuture = Futures.transform(downstream, tracedTokenCallback, directExecutor);
      // Given this instance, the shared empty bundle and the filtered hosts. It runs after the
      // token step as an async transform, so the future it returns becomes the result.
      CookieFetchTask cookieFetchTask = new CookieFetchTask(this, credentials, allowedHosts);
      ExperimentConfigSource executorFlags = this.webviewClient;
      if (executorFlags.version + 7 >= 0) {
         boolean executorFlagsReady = Flags.state.ready;
      }
      boolean executorFlagsReady = Flags.state.ready;
      LoadingConfigSource executorConfigHolder = executorFlags.configHolder;
      Executor executor;
      // No config holder, an absent flag, a value case other than 1, or a false value all give
      // defaultExecutor. Only value case 1 with value true gives alternateExecutor. Example: a
      // present flag with value case 5 gives defaultExecutor.
      if (executorConfigHolder != null) {
         ClientConfig configProto;
         if (executorConfigHolder.config == null) {
            bvkf configFuture = executorConfigHolder.configFuture;
            Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver observer = new FirstValueObserver();
            try {
               bvlt subscribeHook = ErrorReporter6.t;
               configFuture.e(observer);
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
            configProto = (ClientConfig) (result != null ? result : defaultConfig);
         } else {
            configProto = executorConfigHolder.config;
         }
         ExperimentConfig experiments = configProto.experimentConfig;
         if (experiments == null) {
            experiments = ExperimentConfig.DEFAULT_INSTANCE;
         }
         // Flag 45798903 selects the alternate executor.
         ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45798903L);
         if (flag != null) {
            alternateExecutorFlag = flag;
         }
         if (alternateExecutorFlag != null && alternateExecutorFlag.valueCase == 1 && (Boolean) alternateExecutorFlag.value) {
            executor = this.alternateExecutor;
         } else {
            executor = this.defaultExecutor;
         }
      } else {
         executor = this.defaultExecutor;
      }
      // The trace state is read again before each wrapper, so a span change on this thread between
      // steps is picked up by the later wrappers.
      TraceState traceState2 = (TraceState) contextKey.get();
      TraceSpan currentSpan2 = traceState2.currentSpan;
      TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;
      ContextCallable3 tracedFetchTask = new ContextCallable3(span2, cookieFetchTask);
      // transformAsync schedules the cookie task on the chosen executor once fetchFuture succeeds.
      // A failed token step skips the task and passes the failure to cookieFuture.
      ListenableFuture cookieFuture = Futures.transformAsync(fetchFuture, tracedFetchTask, executor);
      LoggingFailureListener logging = new LoggingFailureListener(latencyActionLogger);
      TraceState traceState3 = (TraceState) contextKey.get();
      TraceSpan currentSpan3 = traceState3.currentSpan;
      TraceSpan span3 = currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentSpan3;
      TracedFutureCallback tracedLogging = new TracedFutureCallback(span3, logging);
      // The logging callback observes cookieFuture without altering it and runs on the completing
      // thread. The same future is returned, so callers see the task's own result or failure.
      Futures.addCallback(cookieFuture, tracedLogging, directExecutor);
      return cookieFuture;
   }

   /**
    * Returns a bbhw built around a new UnsupportedOperationException instead of throwing
    * synchronously, for any arguments.
    */
   @Override
   public final ListenableFuture requestForAccount(ImmutableSet urls, Identity identity, LatencyActionLogger latencyActionLogger) {
      UnsupportedOperationException error = new UnsupportedOperationException();
      return new bbhw(error);
   }

   /**
    * Hands the bundle's cookies map to the AccountCookieFetcher and returns its future unchanged.
    * A null bundle fails with NullPointerException when cookies is read.
    */
   @Override
   public final ListenableFuture revokeNoAccount(CredentialsBundle credentials) {
      return ((AccountCookieFetcher) this.fetcherProvider.get()).fetch(credentials.cookies);
   }

   /**
    * Same behavior as requestForAccount: a bbhw built around a new UnsupportedOperationException,
    * whatever the bundle or Identity.
    */
   @Override
   public final ListenableFuture revokeForAccount(CredentialsBundle credentials, Identity identity) {
      UnsupportedOperationException error = new UnsupportedOperationException();
      return new bbhw(error);
   }

   /**
    * Clears every WebView cookie with no completion callback, flushes the store, then clears the
    * cache map. Any RuntimeException from these steps is caught, so an exception before
    * cache.clear() leaves the map untouched.
    */
   @Override
   public final void requireIdentity() {
      try {
         CookieManager cookieManager = CookieManager.getInstance();
         cookieManager.removeAllCookies(null);
         cookieManager.flush();
         cache.clear();
      } catch (RuntimeException e) {
         // The outer exception's own name is tested here, and its causes are tested by
         // isMissingWebViewPackage. Any other RuntimeException is swallowed with no log.
         if (e.getClass().getName().contains("MissingWebViewPackageException") || isMissingWebViewPackage(e.getCause())) {
            logWarning("MissingWebViewPackageException");
         }
      }
   }

   /**
    * Throws synchronously for any Identity, including null.
    */
   @Override
   public final void requireIdentityFor(Identity identity) {
      throw new IllegalArgumentException("Account scoped callsite should not pass Identity.");
   }

   /**
    * Resolves the account, then passes the outcome to WebViewTask on success or to
    * FailureCallback2 on failure, and callback is handed to both. Nothing is returned, so the
    * caller learns the outcome through those objects.
    */
   @Override
   public final void launchUnscoped(String uri, UseCase useCase, LatencyActionLogger latencyActionLogger, InteractionLogger interactionLogger, WebViewOptions options, TokenConsumer callback) {
      ListenableFuture future;
      // These three use cases take the token path through tokenFetcher and GoogleAccountMapper;
      // every other use case goes through the GMS Core account client.
      if (useCase != UseCase.WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP && useCase != UseCase.WEB_VIEW_USE_CASE_MY_AD_CENTER
            && useCase != UseCase.WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN) {
         AccountProvider provider = this.accountProvider;
         AccountId userAccountId = this.accountId;
         // Guava's Optional.get throws IllegalStateException when accountClient is absent, so that
         // case fails here, synchronously, before any future is built.
         ListenableFuture downstream = ((GmsCoreAccountClient) ((Optional) provider.accountClient).get()).getAccount(userAccountId);
         AccountLookupTask lookupTask = new AccountLookupTask(provider);
         long traceFlags = TaskWrapper.baseTime;
         ThreadLocal contextKey = TraceRegistry.current;
         TraceState traceState = (TraceState) contextKey.get();
         TraceSpan currentSpan = traceState.currentSpan;
         TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         ContextPropagatingCallback tracedLookup = new ContextPropagatingCallback(span, lookupTask);
         Executor directExecutor = MoreExecutors.directExecutor();
         ListenableFuture fetchFuture = Futures.transform(downstream, tracedLookup, directExecutor);
         AccountCallback accountCallback = new AccountCallback();
         TraceState traceState2 = (TraceState) contextKey.get();
         TraceSpan currentSpan2 = traceState2.currentSpan;
         TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;
         ContextPropagatingCallback tracedAccountCallback = new ContextPropagatingCallback(span2, accountCallback);
         int catchingDefault = 0;
         // Futures.catching routes only an IllegalArgumentException from the lookup through
         // AccountCallback. Any other failure skips the next transform and reaches
         // FailureCallback2 unchanged.
         ListenableFuture catchingFuture = Futures.catching(fetchFuture, IllegalArgumentException.class, tracedAccountCallback, directExecutor);
         AccountFailureHandler failureHandler = new AccountFailureHandler();
         TraceState traceState3 = (TraceState) contextKey.get();
         TraceSpan currentSpan3 = traceState3.currentSpan;
         TraceSpan span3 = currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentSpan3;
         ContextPropagatingCallback tracedFailureHandler = new ContextPropagatingCallback(span3, failureHandler);
         // AccountFailureHandler runs only on a successful value, which is either the lookup
         // result or AccountCallback's replacement for it.
         ListenableFuture afterFuture = Futures.transform(catchingFuture, tracedFailureHandler, directExecutor);
         future = afterFuture;
      } else {
         ListenableFuture downstream = tokenFetcher.fetchToken(this.accountId);
         GoogleAccountMapper accountMapper = new GoogleAccountMapper();
         Executor directExecutor = MoreExecutors.directExecutor();
         long traceFlags = TaskWrapper.baseTime;
         TraceState traceState = (TraceState) TraceRegistry.current.get();
         TraceSpan currentSpan = traceState.currentSpan;
         TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         ContextPropagatingCallback tracedMapper = new ContextPropagatingCallback(span, accountMapper);
         ListenableFuture fetchFuture = Futures.transform(downstream, tracedMapper, directExecutor);
         future = fetchFuture;
      }
      // backgroundExecutor does not run the callback itself; it is passed into WebViewTask.
      Executor taskExecutor = this.backgroundExecutor;
      Executor directExecutor = MoreExecutors.directExecutor();
      FailureCallback2 failureCallback = new FailureCallback2(this, uri, callback);
      WebViewTask webViewTask = new WebViewTask(this, uri, useCase, latencyActionLogger, interactionLogger, options, callback, taskExecutor);
      Executor onewayExecutor = ExecutorHolder.foregroundNotificationProvider;
      FutureCallbackAdapter futureCallback = new FutureCallbackAdapter(webViewTask, null, failureCallback);
      ThreadStateHolder threadStates = ThreadStateSlot.DEFAULT_HOLDER;
      ThreadStateSlot firstState = threadStates.first;
      ThreadStateSlot secondState = threadStates.second;
      TraceState traceState = (TraceState) TraceRegistry.current.get();
      TraceSpan currentSpan = traceState.currentSpan;
      TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(span, futureCallback);
      // The callback runs on the direct executor, so WebViewTask or FailureCallback2 runs on the
      // thread that completes the account future.
      Futures.addCallback(future, tracedCallback, directExecutor);
   }

   /**
    * Throws synchronously for any arguments.
    */
   @Override
   public final void launchForAccount(String uri, Identity identity, UseCase useCase, LatencyActionLogger latencyActionLogger, InteractionLogger interactionLogger, WebViewOptions options, TokenConsumer callback) {
      throw new IllegalArgumentException("Account scoped callsite should pass Identity.");
   }

   /**
    * Overwrites the shared slot read by getUnscopedCredentials. A null bundle is stored as is, and
    * a later release replaces an earlier one.
    */
   @Override
   public final void releaseUnscoped(CredentialsBundle credentials) {
      ((CachedValueHolder) cachedValueProvider.get()).cachedValue = credentials;
   }

   /**
    * Does nothing for any bundle or Identity.
    */
   @Override
   public final void releaseForAccount(CredentialsBundle credentials, Identity identity) {
   }

   /**
    * The framework support check comes first and throws before profile is touched; after it
    * passes, a null profile fails with NullPointerException at profile.b. The non-default branch
    * repeats requestNoAccount's pipeline, with AllowedHostsFilter, ScopedWebViewTask and
    * LoggingTokenListener in place of HostFilter, CookieFetchTask and LoggingFailureListener.
    */
   @Override
   public final ListenableFuture queryUnscoped(ImmutableSet urls, evj profile, LatencyActionLogger latencyActionLogger) {
      if (!evx.f.d()) {
         throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
      }
      ListenableFuture future;
      // A token fetch and cookie query happen only for a non-default profile on a WebView that
      // reports MULTI_PROFILE. The default profile, or no support, gets a completed future holding
      // ImmutableSet.of().
      if (!Objects.equals(profile.b, "Default") && ((WebViewCompatApi) this.webViewCompat.get()).isFeatureSupported("MULTI_PROFILE")) {
         // Host-list resolution matches requestNoAccount: the flag bytes if present and parsable,
         // otherwise a message parsed from empty bytes.
         ExperimentConfigSource flagsSource = this.flagsHolder;
         if (flagsSource.revision >= 0) {
            boolean flagsReady = Flags.state.ready;
         }
         boolean flagsReady = Flags.state.ready;
         LoadingConfigSource configHolder = flagsSource.configHolder;
         ExperimentFlag alternateExecutorFlag = null;
         bdmh allowedDomains;
         if (configHolder == null) {
            allowedDomains = bdmh.a;
            try {
               if (false) {
                  throw (InvalidProtocolBufferException) null;
               }
               ByteString defaultBytes = ByteString.EMPTY;
               ByteString emptyBytes;
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  emptyBytes = ByteString.EMPTY;
               } catch (InvalidProtocolBufferException e) {
                  throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
               }
               ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
               allowedDomains = (bdmh) bdmh.a.getParserForType().parseFrom(emptyBytes, generatedRegistry);
            } catch (InvalidProtocolBufferException e) {
               Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
            }
         } else {
            ClientConfig configProto;
            if (configHolder.config == null) {
               bvkf configFuture = configHolder.configFuture;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  bvlt subscribeHook = ErrorReporter6.t;
                  configFuture.e(observer);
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
               configProto = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
               configProto = configHolder.config;
            }
            ExperimentConfig experiments = configProto.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45389063 carries a proto-typed value.
            ExperimentFlag domainsFlag = (ExperimentFlag) experiments.flags.get(45389063L);
            if (domainsFlag == null) {
               domainsFlag = null;
            }
            ByteString flagBytes;
            if (domainsFlag != null) {
               if (domainsFlag.valueCase == 5) {
                  flagBytes = (ByteString) domainsFlag.value;
               } else {
                  flagBytes = ByteString.EMPTY;
               }
            } else {
               flagBytes = null;
            }
            allowedDomains = bdmh.a;
            parsed: {
               if (flagBytes != null) {
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                     allowedDomains = (bdmh) allowedDomains.getParserForType().parseFrom(flagBytes, generatedRegistry);
                     break parsed;
                  } catch (InvalidProtocolBufferException e) {
                     Log.e("ExperimentFlagUtil", "Unable to parse proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
                  }
               }
               try {
                  if (false) {
                     throw (InvalidProtocolBufferException) null;
                  }
                  ByteString defaultBytes = ByteString.EMPTY;
                  ByteString emptyBytes;
                  try {
                     if (false) {
                        throw (InvalidProtocolBufferException) null;
                     }
                     emptyBytes = ByteString.EMPTY;
                  } catch (InvalidProtocolBufferException e) {
                     throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
                  }
                  ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.getEmptyRegistry();
                  allowedDomains = (bdmh) bdmh.a.getParserForType().parseFrom(emptyBytes, generatedRegistry);
               } catch (InvalidProtocolBufferException e) {
                  Log.e("ExperimentFlagUtil", "Unable to parse default value of proto typed experiment flag: ".concat(String.valueOf(e.getMessage())), null);
               }
            }
         }
         ImmutableSet hosts = ImmutableSet.copyOf(allowedDomains.b);
         // Each URL is tested by AllowedHostsFilter against the copied hosts. Duplicates collapse
         // in the resulting set.
         ImmutableSet allowedHosts = (ImmutableSet) Collection$_EL.stream(urls).filter(new AllowedHostsFilter(hosts)).collect(ImmutableSet.toImmutableSet());
         // No allowed host means no token fetch, and the result completes at once.
         if (allowedHosts.isEmpty()) {
            ImmutableSet emptyMap = ImmutableSet.of();
            // If ImmutableSet.of() is null, bbhx.a is used instead, so the returned future is never built
            // around a null map.
            ListenableFuture emptyFuture = emptyMap == null ? Futures.immediateFuture(null) : Futures.immediateFuture(emptyMap);
            return new ListenableFutureAdapter(emptyFuture);
         }
         ListenableFuture downstream = tokenFetcher.fetchToken(this.accountId);
         AccountTokenFetcher tokenCallback = new AccountTokenFetcher();
         Executor directExecutor = MoreExecutors.directExecutor();
         long traceFlags = TaskWrapper.baseTime;
         ThreadLocal contextKey = TraceRegistry.current;
         TraceState traceState = (TraceState) contextKey.get();
         TraceSpan currentSpan = traceState.currentSpan;
         TraceSpan span = currentSpan == null || currentSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : currentSpan;
         ContextPropagatingCallback tracedTokenCallback = new ContextPropagatingCallback(span, tokenCallback);
         ListenableFuture fetchFuture = Futures.transform(downstream, tracedTokenCallback, directExecutor);
         // ScopedWebViewTask gets this instance, the profile and the filtered hosts, and it runs
         // on the executor picked below.
         ScopedWebViewTask scopedTask = new ScopedWebViewTask(this, profile, allowedHosts);
         ExperimentConfigSource executorFlags = this.webviewClient;
         if (executorFlags.version + 7 >= 0) {
            boolean executorFlagsReady = Flags.state.ready;
         }
         boolean executorFlagsReady = Flags.state.ready;
         LoadingConfigSource executorConfigHolder = executorFlags.configHolder;
         // Same rule as in requestNoAccount: alternateExecutor only for flag 45798903 with value
         // case 1 and value true.
         Executor executor;
         if (executorConfigHolder != null) {
            ClientConfig configProto;
            if (executorConfigHolder.config == null) {
               bvkf configFuture = executorConfigHolder.configFuture;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver observer = new FirstValueObserver();
               try {
                  bvlt subscribeHook = ErrorReporter6.t;
                  configFuture.e(observer);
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
               configProto = (ClientConfig) (result != null ? result : defaultConfig);
            } else {
               configProto = executorConfigHolder.config;
            }
            ExperimentConfig experiments = configProto.experimentConfig;
            if (experiments == null) {
               experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // Flag 45798903 selects the alternate executor.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45798903L);
            if (flag != null) {
               alternateExecutorFlag = flag;
            }
            if (alternateExecutorFlag != null && alternateExecutorFlag.valueCase == 1 && (Boolean) alternateExecutorFlag.value) {
               executor = this.alternateExecutor;
            } else {
               executor = this.defaultExecutor;
            }
         } else {
            executor = this.defaultExecutor;
         }
         TraceState traceState2 = (TraceState) contextKey.get();
         TraceSpan currentSpan2 = traceState2.currentSpan;
         TraceSpan span2 = currentSpan2 == null || currentSpan2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : currentSpan2;
         ContextCallable3 tracedScopedTask = new ContextCallable3(span2, scopedTask);
         // A failed token fetch skips ScopedWebViewTask and fails contextFuture with the same
         // cause.
         ListenableFuture contextFuture = Futures.transformAsync(fetchFuture, tracedScopedTask, executor);
         LoggingTokenListener logging = new LoggingTokenListener(latencyActionLogger);
         TraceState traceState3 = (TraceState) contextKey.get();
         TraceSpan currentSpan3 = traceState3.currentSpan;
         TraceSpan span3 = currentSpan3 == null || currentSpan3 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState3) : currentSpan3;
         TracedFutureCallback tracedLogging = new TracedFutureCallback(span3, logging);
         Futures.addCallback(contextFuture, tracedLogging, directExecutor);
         // The returned future is contextFuture itself; LoggingTokenListener only observes it.
         future = contextFuture;
      } else {
         ImmutableSet emptyMap = ImmutableSet.of();
         ListenableFuture downstream = emptyMap == null ? Futures.immediateFuture(null) : Futures.immediateFuture(emptyMap);
         // Wrapped in ListenableFutureAdapter, like the early empty return above, so both empty
         // outcomes have the same shape.
         future = new ListenableFutureAdapter(downstream);
      }
      return future;
   }

   /**
    * Returns a bbhw built around an IllegalArgumentException with no message, for any arguments.
    */
   @Override
   public final ListenableFuture queryForAccount(ImmutableSet urls, Identity identity, evj profile, LatencyActionLogger latencyActionLogger) {
      IllegalArgumentException error = new IllegalArgumentException();
      return new bbhw(error);
   }

   /**
    * Chooses the CookieManager. A null profile, or one whose b equals "Default", uses the
    * process-wide instance; any other profile uses profile.a's manager. A non-null profile first
    * requires evx.f.d() to be true, or it throws UnsupportedOperationException.
    */
   @Override
   public final void storeUnscoped(CredentialsBundle credentials, evj profile) {
      CookieManager cookieManager;
      if (profile != null) {
         eve multiProfileFeature = evx.f;
         if (!multiProfileFeature.d()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
         }
         if (!Objects.equals(profile.b, "Default")) {
            if (!multiProfileFeature.d()) {
               throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
            }
            cookieManager = profile.a.getCookieManager();
         } else {
            cookieManager = CookieManager.getInstance();
         }
      } else {
         cookieManager = CookieManager.getInstance();
      }
      // A null manager means no cookies are written and no flush happens. The recheck throws only
      // for a non-null profile when support is absent.
      if (cookieManager == null) {
         if (profile != null && !evx.f.d()) {
            throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
         }
      } else {
         // Each cookie string under each URL key is set separately, in list order, and one flush
         // follows the whole bundle. Example: one key mapped to two cookie strings gives two
         // setCookie calls for that key, then a single flush.
         for (Map.Entry entry : (Set<Map.Entry>) credentials.cookies.entrySet()) {
            String url = (String) entry.getKey();
            for (String cookie : (List<String>) entry.getValue()) {
               cookieManager.setCookie(url, cookie);
            }
         }
         cookieManager.flush();
      }
   }

   /**
    * Does nothing for any bundle, Identity or profile.
    */
   @Override
   public final void storeForAccount(CredentialsBundle credentials, Identity identity, evj profile) {
   }
}
