package unnamed;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.google.android.gms.potokens.PoToken;
import com.google.android.libraries.youtube.media.interfaces.OnPoTokenMintedCallback;
import com.google.android.libraries.youtube.media.potoken.DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Map$_EL;

import java.util.Collection;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Hands out PoTokenResult values: one shared default token, plus one TokenEntry per request id for
 * type-2 requests, whose token is minted in the background and retried after failures.
 */
public final class PoTokenManager implements PoTokenProvider {
  public final PoTokenSettings tokenSource;
  public final Supplier callbackSupplier;
  public final Supplier defaultTokenSupplier;
  public final Map tokenCache;
  /**
   * Every read or write of tokenCache in this class happens while holding this lock.
   */
  public final Lock lock = new ReentrantLock();
  public final TimeSource clock;
  private final ListeningScheduledExecutorService executor;
  public final LatencyActionLogger latencyLogger;
  private final EventLogger eventLogger;
  private final Context context;
  public final BackoffDelayCalculator tokenMinter;

  public PoTokenManager(PoTokenSettings tokenSource, Supplier callbackSupplier, TimeSource clock, ListeningScheduledExecutorService executor, LatencyLoggerFactory latencyLoggerFactory, EventLogger eventLogger, Context context) {
    this.tokenSource = tokenSource;
    this.callbackSupplier = callbackSupplier;
    this.clock = clock;
    this.executor = executor;
    this.latencyLogger = latencyLoggerFactory.createActionLoggerFor(LatencyAction.LATENCY_ACTION_PROOF_OF_ORIGIN_TOKEN_CREATE);
    this.eventLogger = eventLogger;
    this.context = context;
    this.defaultTokenSupplier = SupplierCache.memoize(this::createDefaultToken);
    FlagValues flagValues = tokenSource.cacheFlags;
    if (flagValues.midOffset + 46 >= 0) {
      boolean enabled = FlagChecks.state.enabled;
    }
    boolean enabled = FlagChecks.state.enabled;
    FlagSource flagSource = flagValues.flagSource;
    // Stays 0 when the flag source, the flag or a long value is missing.
    long cacheSizeValue = 0L;
    if (flagSource != null) {
      ExperimentConfig flags = flagSource.snapshot().flags;
      if (flags == null) {
        flags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      // Flag 45769645 sets the token cache size.
      ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45769645L);
      // Value case 2 holds a long.
      if (flagValue != null && flagValue.valueCase == 2) {
        cacheSizeValue = (Long) flagValue.value;
      }
    }
    // The narrowing cast keeps only the low 32 bits, e.g. 4294967301 becomes 5. Both TokenCache
    // arguments get the same number.
    int tokenCacheSize = (int) cacheSizeValue;
    this.tokenCache = new TokenCache(tokenCacheSize, tokenCacheSize);
    // tokenMinter is the BackoffDelayCalculator passed to PoTokenUtil.getTimeoutMillis in
    // setError.
    this.tokenMinter = new BackoffDelayCalculator(new DefaultProofOfOriginTokenManager$$ExternalSyntheticLambda4(tokenSource), new Random());
  }

  @Override
  public PoTokenResult getPoToken() {
    return createDefaultToken();
  }

  @Override
  public PoTokenResult getPoTokenFor(TokenRequest tokenRequest) {
    // Only requestType 2 (hint 1) carries a request id. Every other type falls back to the shared
    // default token.
    int tokenTypeHint = tokenRequest.requestType - 1;
    String requestId = tokenTypeHint != 1 ? null : tokenRequest.requestId;
    if (requestId == null) {
      return (PoTokenResult) this.defaultTokenSupplier.get();
    }
    this.lock.lock();
    try {
      TokenEntry entry = (TokenEntry) this.tokenCache.get(requestId);
      // A new id gets the default token as a placeholder, and a mint is scheduled for it.
      if (entry == null) {
        entry = new TokenEntry((PoTokenResult) this.defaultTokenSupplier.get());
        this.tokenCache.put(requestId, entry);
      } else {
        // An entry whose token has a null poToken is returned as is, and no new mint is started.
        if (entry.token.poToken == null) {
          PoTokenResult existingToken = entry.token;
          // The lock is released by hand on each exit, including the rethrow below.
          this.lock.unlock();
          return existingToken;
        }
      }
      // Reason is always 2 here, since requestId is non-null only when the hint is 1.
      scheduleMint(entry, requestId, tokenTypeHint == 1 ? 2 : 0);
      PoTokenResult token = entry.token;
      this.lock.unlock();
      return token;
    } catch (Throwable th) {
      this.lock.unlock();
      throw th;
    }
  }

  /**
   * Token kind follows the configured tokenType. Only tokenType 2 gives kind 2. Types 0 and 1,
   * other values, or a null tokenSource give kind 1.
   */
  public final PoTokenResult createDefaultToken() {
    PlayerSettings tokenSource = this.tokenSource;
    int tokenKind = 1;
    if (tokenSource != null) {
      ConfigHolder configHolder = tokenSource.flagsSource;
      ClientConfig clientConfig;
      if (configHolder.cached == null) {
        // Blocks until the config stream delivers its first value.
        ConfigStream source = configHolder.source;
        Object fallback = ClientConfig.DEFAULT_INSTANCE;
        BlockingObserver observer = new FirstValueObserver();
        try {
          SubscribeHook hook = ErrorReporter6.onSubscribeHook;
          source.subscribe(observer);
        } catch (NullPointerException e) {
          throw e;
        } catch (Throwable e) {
          // Fatal throwables propagate unchanged. Any other subscribe failure is reported to
          // ErrorReporter6 and rethrown as a NullPointerException carrying it as the cause.
          Exceptions.throwIfFatal(e);
          ErrorReporter6.onError(e);
          NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
          npe.initCause(e);
          throw npe;
        }
        Object first = observer.awaitValue();
        // A null first value falls back to ClientConfig.DEFAULT_INSTANCE.
        clientConfig = (ClientConfig) (first != null ? first : fallback);
      } else {
        clientConfig = configHolder.cached;
      }
      PlayerConfig playerConfig = clientConfig.playerConfig;
      PoTokenConfig request = (playerConfig == null ? PlayerConfig.DEFAULT : playerConfig).poTokenRequest;
      int tokenType = (request == null ? PoTokenConfig.DEFAULT_INSTANCE : request).tokenType;
      int mode;
      // Maps tokenType 0→1, 1→2, 2→3, anything else→0. Only mode 3 changes the kind.
      if (tokenType != 0) {
        if (tokenType != 1) {
          if (tokenType != 2) {
            mode = 0;
          } else {
            mode = 3;
          }
        } else {
          mode = 2;
        }
      } else {
        mode = 1;
      }
      if (mode != 0 && mode == 3) {
        tokenKind = 2;
      }
    }
    PoToken token = PoTokenFactory.buildPoToken(tokenKind, 2);
    return new PoTokenResult(token);
  }

  /**
   * Returns null for non-type-2 requests, for unknown ids and for entries with no recorded
   * failure.
   */
  @Override
  public Throwable getError(TokenRequest tokenRequest) {
    int tokenTypeHint = tokenRequest.requestType - 1;
    String requestId = tokenTypeHint != 1 ? null : tokenRequest.requestId;
    if (requestId == null) {
      return null;
    }
    this.lock.lock();
    try {
      TokenEntry entry = (TokenEntry) this.tokenCache.get(requestId);
      Throwable error = entry == null ? null : entry.error;
      return error;
    } finally {
      this.lock.unlock();
    }
  }

  @Override
  public void reset() {
    this.latencyLogger.logBaseline();
    // The two timestamps bracket the default-token fetch and go to ResetLatencyTask on the
    // executor.
    long beforeReset = this.clock.instant().toEpochMilli();
    this.defaultTokenSupplier.get();
    long afterReset = this.clock.instant().toEpochMilli();
    this.executor.execute(TaskWrapper.wrap(new ResetLatencyTask(this, beforeReset, afterReset)));
    ((PoTokenGenerator) this.callbackSupplier.get()).release(this.latencyLogger);
  }

  /**
   * Records a failed mint for requestId, replaces a non-null token with a fresh one, and schedules
   * a retry. Does nothing when the id is no longer cached, e.g. after release().
   */
  public void setError(String requestId, Throwable error, int reason) {
    // Config and the Play services version are read before taking the lock, so a blocking config
    // wait or a package lookup never runs inside it.
    ConfigHolder configHolder = this.tokenSource.flagsSource;
    ClientConfig clientConfig;
    if (configHolder.cached == null) {
      // Blocks until the config stream delivers its first value.
      ConfigStream source = configHolder.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
        source.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object first = observer.awaitValue();
      clientConfig = (ClientConfig) (first != null ? first : fallback);
    } else {
      clientConfig = configHolder.cached;
    }
    PlayerConfig playerConfig = clientConfig.playerConfig;
    PoTokenConfig request = (playerConfig == null ? PlayerConfig.DEFAULT : playerConfig).poTokenRequest;
    if (request == null) {
      request = PoTokenConfig.DEFAULT_INSTANCE;
    }
    int gmsVersion;
    // gmsVersion is -1 when the check is skipped and 0 when the package is not found.
    if (request.skipVersionCheck) {
      gmsVersion = -1;
    } else {
      PlayServicesAvailability availability = PlayServicesAvailability.INSTANCE;
      boolean debugMode = PlayServicesUtil.debugMode;
      try {
        PackageInfo packageInfo = this.context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        gmsVersion = packageInfo.versionCode;
      } catch (PackageManager.NameNotFoundException e) {
        Log.w("GooglePlayServicesUtil", "Google Play services is missing.");
        gmsVersion = 0;
      }
    }
    this.lock.lock();
    try {
      TokenEntry entry = (TokenEntry) this.tokenCache.get(requestId);
      if (entry == null) {
        return;
      }
      // State 3 marks a failure. scheduleMint moves it to 4 on the next attempt.
      entry.state = 3;
      AtomicInteger errorCount = entry.attemptCount;
      errorCount.incrementAndGet();
      entry.error = error;
      EventLogger eventLogger = this.eventLogger;
      // Captured before the token is replaced, so it reflects the token that failed.
      boolean poTokenNull = entry.token.poToken == null;
      PoTokenUtil.logPoTokenError(eventLogger, error, reason, poTokenNull, gmsVersion);
      if (entry.token.poToken != null) {
        int tokenType = request.tokenType;
        int mode = 0;
        if (tokenType != 0) {
          if (tokenType != 1) {
            if (tokenType == 2) {
              mode = 3;
            }
          } else {
            mode = 2;
          }
        } else {
          mode = 1;
        }
        // Uses the same tokenType-to-kind rule as createDefaultToken, but 7 instead of 2 as the
        // second argument.
        entry.token = new PoTokenResult(PoTokenFactory.buildPoToken(mode != 0 && mode == 3 ? 2 : 1, 7));
      }
      // The delay depends on the failure count and tokenMinter. A non-positive result schedules no
      // retry.
      scheduleTimeout(PoTokenUtil.getTimeoutMillis(request, errorCount.get(), this.tokenMinter), entry, requestId, reason);
    } finally {
      this.lock.unlock();
    }
  }

  /**
   * Cancels every pending mint and retry, then empties the cache. Later setError or getError calls
   * for those ids find nothing.
   */
  @Override
  public void release() {
    this.lock.lock();
    try {
      for (TokenEntry minterState : (Collection<TokenEntry>) this.tokenCache.values()) {
        cancelFutures(minterState);
      }
      this.tokenCache.clear();
    } finally {
      this.lock.unlock();
    }
  }

  /**
   * Either future may be null. cancel(true) may interrupt a running task. The fields keep pointing
   * at the cancelled futures.
   */
  public static final void cancelFutures(TokenEntry minterState) {
    if (minterState.mintFuture != null) {
      minterState.mintFuture.cancel(true);
    }
    if (minterState.timeoutFuture != null) {
      minterState.timeoutFuture.cancel(true);
    }
  }

  public final void scheduleTimeout(int timeoutMs, TokenEntry minterState, String requestId, int reason) {
    // A non-positive delay schedules nothing and leaves any earlier retry in place.
    if (timeoutMs <= 0) {
      return;
    }
    // At most one retry stays pending per entry. The newer one replaces the older one.
    if (minterState.timeoutFuture != null) {
      minterState.timeoutFuture.cancel(true);
    }
    minterState.timeoutFuture = this.executor.schedule(TaskWrapper.wrap(new RetryMintTask(this, minterState, requestId, reason)), (long) timeoutMs, TimeUnit.MILLISECONDS);
  }

  /**
   * Starts a background mint for requestId unless one is already in flight. The callers here hold
   * the lock while calling it.
   */
  final void scheduleMint(TokenEntry minterState, String requestId, int reason) {
    // States 1 and 4 with an unfinished future mean a mint is running, so a second one is not
    // started.
    if ((minterState.state == 1 || minterState.state == 4) && minterState.mintFuture != null && !minterState.mintFuture.isDone()) {
      return;
    }
    // Entries in state 2 or 3 (3 is set by setError) become 4. Other states are kept.
    if (minterState.state == 2 || minterState.state == 3) {
      minterState.state = 4;
    }
    ListeningScheduledExecutorService executor = this.executor;
    MintTokenCallable mintTask = new MintTokenCallable(this, requestId);
    long traceId = TaskWrapper.traceId;
    ThreadLocal stateLocal = TraceRegistry.current;
    TraceState traceState = (TraceState) stateLocal.get();
    TraceSpan activeSpan = traceState.currentSpan;
    // The mint runs inside the caller's active span, or in one built from the trace state when
    // there is none.
    TraceSpan span = activeSpan == null || activeSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : activeSpan;
    minterState.mintFuture = executor.submit(new CallableFuture(span, mintTask));
    ListenableFuture mintFuture = minterState.mintFuture;
    Executor directExecutor = MoreExecutors.directExecutor();
    MintFailureCallback failureCallback = new MintFailureCallback(this, requestId, reason);
    MintSuccessCallback successCallback = new MintSuccessCallback(this, requestId, reason);
    Executor defaultExecutor = CallbackExecutors.defaultExecutor;
    FutureCallbackAdapter callbackAdapter = new FutureCallbackAdapter(successCallback, null, failureCallback);
    CallbackModes modes = CallbackMode.MODES;
    CallbackMode primaryMode = modes.primary;
    CallbackMode secondaryMode = modes.secondary;
    // The callbacks run on the completing thread, inside the current trace.
    TraceState callbackState = (TraceState) stateLocal.get();
    TraceSpan callbackActiveSpan = callbackState.currentSpan;
    TraceSpan callbackSpan = callbackActiveSpan == null || callbackActiveSpan == NoopTrace.INSTANCE ? RootTrace.createRoot(callbackState) : callbackActiveSpan;
    TracedFutureCallback tracedCallback = new TracedFutureCallback(callbackSpan, callbackAdapter);
    // Both callbacks receive requestId and reason.
    Futures.addCallback(mintFuture, tracedCallback, directExecutor);
  }

  /**
   * Does nothing when the configured request is disabled. Otherwise the callback fires only when
   * flag 45462819 is true. Requests without an id get the default token's bytes; requests with an
   * id get the cached entry's token bytes.
   */
  @Override
  public void requestPoToken(OnPoTokenMintedCallback callback, TokenRequest tokenRequest) {
    PlayerSettings tokenSource = this.tokenSource;
    ConfigHolder configHolder = tokenSource.flagsSource;
    ClientConfig clientConfig;
    if (configHolder.cached == null) {
      // Blocks until the config stream delivers its first value.
      ConfigStream source = configHolder.source;
      Object fallback = ClientConfig.DEFAULT_INSTANCE;
      BlockingObserver observer = new FirstValueObserver();
      try {
        SubscribeHook hook = ErrorReporter6.onSubscribeHook;
        source.subscribe(observer);
      } catch (NullPointerException e) {
        throw e;
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        ErrorReporter6.onError(e);
        NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
        npe.initCause(e);
        throw npe;
      }
      Object first = observer.awaitValue();
      clientConfig = (ClientConfig) (first != null ? first : fallback);
    } else {
      clientConfig = configHolder.cached;
    }
    PlayerConfig playerConfig = clientConfig.playerConfig;
    PoTokenConfig request = (playerConfig == null ? PlayerConfig.DEFAULT : playerConfig).poTokenRequest;
    if (!(request == null ? PoTokenConfig.DEFAULT_INSTANCE : request).enabled) {
      return;
    }
    int tokenTypeHint = tokenRequest.requestType - 1;
    String requestId = tokenTypeHint != 1 ? null : tokenRequest.requestId;
    ExperimentFlag callbackFlag = null;
    if (requestId == null) {
      FlagValues flagValues = tokenSource.callbackFlags;
      if (flagValues.startOffset + 140 >= 0) {
        boolean enabled = FlagChecks.state.enabled;
      }
      boolean enabled = FlagChecks.state.enabled;
      ConfigHolder flagConfigHolder = flagValues.configHolder;
      if (flagConfigHolder != null) {
        ClientConfig flagConfig;
        if (flagConfigHolder.cached == null) {
          // Blocks until the config stream delivers its first value.
          ConfigStream source = flagConfigHolder.source;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            source.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.awaitValue();
          flagConfig = (ClientConfig) (first != null ? first : fallback);
        } else {
          flagConfig = flagConfigHolder.cached;
        }
        ExperimentConfig flags = flagConfig.experimentFlags;
        if (flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45462819L);
        if (flagValue != null) {
          callbackFlag = flagValue;
        }
        // Value case 1 holds a boolean.
        if (callbackFlag != null && callbackFlag.valueCase == 1 && (Boolean) callbackFlag.value) {
          // The default-token path returns right after the callback.
          callback.onPoTokenMinted(((PoTokenResult) this.defaultTokenSupplier.get()).bytes);
          return;
        }
      }
    } else {
      this.lock.lock();
      PoTokenResult token2;
      try {
        // CreateEntryFunction runs only for a new id. The token is read while still locked.
        token2 = ((TokenEntry) Map$_EL.computeIfAbsent(this.tokenCache, requestId, new CreateEntryFunction(this, tokenRequest))).token;
      } finally {
        this.lock.unlock();
      }
      // The flag is read and the callback run after the lock is released, so neither a config wait
      // nor the callback runs while holding it.
      FlagValues flagValues2 = this.tokenSource.callbackFlags;
      if (flagValues2.startOffset + 140 >= 0) {
        boolean enabled = FlagChecks.state.enabled;
      }
      boolean enabled = FlagChecks.state.enabled;
      ConfigHolder flagConfigHolder = flagValues2.configHolder;
      if (flagConfigHolder != null) {
        ClientConfig flagConfig;
        if (flagConfigHolder.cached == null) {
          // Blocks until the config stream delivers its first value.
          ConfigStream source = flagConfigHolder.source;
          Object fallback = ClientConfig.DEFAULT_INSTANCE;
          BlockingObserver observer = new FirstValueObserver();
          try {
            SubscribeHook hook = ErrorReporter6.onSubscribeHook;
            source.subscribe(observer);
          } catch (NullPointerException e) {
            throw e;
          } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            npe.initCause(e);
            throw npe;
          }
          Object first = observer.awaitValue();
          flagConfig = (ClientConfig) (first != null ? first : fallback);
        } else {
          flagConfig = flagConfigHolder.cached;
        }
        ExperimentConfig flags = flagConfig.experimentFlags;
        if (flags == null) {
          flags = ExperimentConfig.DEFAULT_INSTANCE;
        }
        ExperimentFlag flagValue = (ExperimentFlag) flags.flags.get(45462819L);
        if (flagValue != null) {
          callbackFlag = flagValue;
        }
        if (callbackFlag != null && callbackFlag.valueCase == 1 && (Boolean) callbackFlag.value && token2 != null) {
          callback.onPoTokenMinted(token2.bytes);
        }
      }
    }
  }

  @Override
  public void cancelRequest(TokenRequest tokenRequest) {
    int tokenTypeHint = tokenRequest.requestType - 1;
    String requestId = tokenTypeHint != 1 ? null : tokenRequest.requestId;
    if (requestId == null) {
      return;
    }
    this.lock.lock();
    try {
      TokenEntry entry = (TokenEntry) this.tokenCache.get(requestId);
      if (entry == null) {
        entry = new TokenEntry((PoTokenResult) this.defaultTokenSupplier.get());
        this.tokenCache.put(requestId, entry);
      } else {
        if (entry.token.poToken == null) {
          // This return still passes through finally, so the lock is released.
          return;
        }
      }
      scheduleMint(entry, requestId, (tokenTypeHint == 1 ? 2 : 0));
    } finally {
      this.lock.unlock();
    }
  }
}
