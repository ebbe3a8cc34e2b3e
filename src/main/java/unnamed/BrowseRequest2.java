/*
 * Turns a ConferenceRequest that carries a BrowseRequestMessage into a BrowseRequest. The
 * BrowseRequest is created by a BrowseServiceClient made for that message, and the cache key is
 * derived once the request is filled in. fetchBrowseData checks and decorates the request, then
 * picks where the response comes from: an override controller's future, a two-step account and
 * attestation chain gated by an experiment flag and the browse id, or else browseAsync. Two traced
 * callbacks get this instance with the outcome. The caller receives the future mapped by
 * BrowseResponseMapper4, and fetch adds a ResponseFinisher step on top of that.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;

import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import j$.time.Duration;
import j$.time.Instant;
import j$.time.temporal.ChronoUnit;

import java.util.concurrent.Executor;
import com.google.protobuf.ByteString;

public final class BrowseRequest2 implements CacheableRequest {
  public final ClientConfig requestHelper;
  public final ClientSettingsStore cacheStore;
  private final Executor executor;
  public final OfflineCache requestKey;
  private final BrowseServiceClient browseClient;
  private final BrowseRequest browseRequest;
  /**
   * Computed once, at the end of the constructor, from the filled-in request; the decorators that
   * fetchBrowseData later runs on browseRequest do not change it.
   */
  private final String cacheKey;

  /**
   * The steps run in a fixed order: the client is created first, because the request comes from
   * the client's identity and actionName. Each optional field is then copied, and the key is taken
   * last, so it covers every field set above.
   */
  public BrowseRequest2(RequestBuilder3 requestBuilder, Context context, ClientConfig requestHelper,
      ClientSettingsStore cacheStore, Executor executor, BrowseClientFactory clientFactory,
      OfflineCache requestKey) {
    this.requestHelper = requestHelper;
    this.cacheStore = cacheStore;
    this.executor = executor;
    this.requestKey = requestKey;
    // The cast is unchecked, so any other RequestBuilder3 fails here with ClassCastException
    // before any field is validated.
    ConferenceRequest conferenceRequest = (ConferenceRequest) requestBuilder;
    MessageLite messageLite = conferenceRequest.message;
    // Any message type other than BrowseRequestMessage is rejected before the client or request is
    // built.
    if (!(messageLite instanceof BrowseRequestMessage)) {
      throw new IllegalArgumentException();
    }
    BrowseRequestMessage browseRequestMessage = (BrowseRequestMessage) messageLite;
    this.browseClient = clientFactory.create(browseRequestMessage);
    BrowseServiceClient browseServiceClient = this.browseClient;
    // The identity is read once here, so the built request keeps the identity that was current
    // when this object was constructed.
    this.browseRequest = browseServiceClient.createBrowseRequest(
        browseServiceClient.identityProvider.getIdentity(), this.browseClient.actionName);
    BrowseRequest browseRequest = this.browseRequest;
    String str = browseRequestMessage.browseId;
    // A null browseId is stored as an empty string, so browseRequest.browseId is never null; the
    // equals check on the next line and the premium map lookup in fetchBrowseData rely on that.
    if (str == null) {
      str = "";
    }
    browseRequest.browseId = str;
    // legacyPaging is true only when the browse id equals "FEwhat_to_watch" exactly
    // (case-sensitive); any other id, including the empty string, gives false.
    this.browseRequest.legacyPaging = "FEwhat_to_watch".equals(this.browseRequest.browseId);
    // query and params are copied only when non-empty, so an empty value leaves whatever the
    // request already had.
    if (!browseRequestMessage.query.isEmpty()) {
      BrowseRequest browseRequest2 = this.browseRequest;
      String str2 = browseRequestMessage.query;
      if (str2 == null) {
        str2 = "";
      }
      browseRequest2.query = str2;
    }
    if (!browseRequestMessage.params.isEmpty()) {
      BrowseRequest browseRequest3 = this.browseRequest;
      String str3 = browseRequestMessage.params;
      if (str3 == null) {
        str3 = "";
      }
      browseRequest3.params = str3;
    }
    // filterParams is copied only when bit 65536 (1 << 16) of bits is set; a set bit with a null
    // field stores FilterParams.defaultInstance instead.
    if ((browseRequestMessage.bits & 65536) != 0) {
      BrowseRequest browseRequest4 = this.browseRequest;
      FilterParams filterParams = browseRequestMessage.filterParams;
      if (filterParams == null) {
        filterParams = FilterParams.defaultInstance;
      }
      browseRequest4.filterParams = filterParams;
    }
    this.browseRequest.requestFlags = conferenceRequest.flag;
    ByteString byteString = conferenceRequest.payload;
    // An empty payload shares EmptyByteArrays.EMPTY; any other payload is copied into a fresh array.
    int size = byteString.size();
    byte[] bArr;
    if (size == 0) {
      bArr = EmptyByteArrays.EMPTY;
    } else {
      bArr = new byte[size];
      byteString.copyTo(bArr, 0, 0, size);
    }
    this.browseRequest.payload = bArr;
    // When a continuation is present, its tracking params replace the payload bytes copied just
    // above, and its token is stored with null mapped to an empty string.
    Continuation continuation = conferenceRequest.continuation;
    if (continuation != null) {
      BrowseRequest browseRequest5 = this.browseRequest;
      String continuationToken = continuation.getContinuationToken();
      if (continuationToken == null) {
        continuationToken = "";
      }
      browseRequest5.continuationToken = continuationToken;
      this.browseRequest.payload = continuation.getRequestTrackingParams();
    }
    // Bit 262144 (1 << 18) gates the settings field, which goes into extraParams, with null
    // replaced by the default instance.
    if ((browseRequestMessage.bits & 262144) != 0) {
      BrowseRequest browseRequest6 = this.browseRequest;
      SettingsMessage settingsMessage = browseRequestMessage.settings;
      if (settingsMessage == null) {
        settingsMessage = SettingsMessage.defaultInstance;
      }
      browseRequest6.extraParams = settingsMessage;
    }
    // When bit 1048576 (1 << 20) is set, the message's page settings are used as given; otherwise
    // a PageSettings is built from the clock and from resources.
    if ((browseRequestMessage.bits & 1048576) != 0) {
      BrowseRequest browseRequest7 = this.browseRequest;
      PageSettings pageSettings = browseRequestMessage.pageSettings;
      if (pageSettings == null) {
        pageSettings = PageSettings.defaultInstance;
      }
      browseRequest7.contextInfo = pageSettings;
    } else {
      PageSettingsBuilder pageSettingsBuilder =
          (PageSettingsBuilder) PageSettings.defaultInstance.createBuilder();
      CacheStatsBuilder cacheStatsBuilder =
          (CacheStatsBuilder) CacheStats.defaultInstance.createBuilder();
      // The current time is rounded down to the half hour. For example, 14:47 truncates to 14:00,
      // and since 47 minutes is at least 30, it becomes 14:30; 14:12 stays 14:00. The result is
      // stored in durationMillis under flag 8.
      Instant instant = Instant.now();
      Instant truncatedTo = instant.truncatedTo(ChronoUnit.HOURS);
      if (Duration.between(truncatedTo, instant).compareTo(Duration.ofMinutes(30L)) >= 0) {
        truncatedTo = truncatedTo.plus(Duration.ofMinutes(30L));
      }
      long epochMilli = truncatedTo.toEpochMilli();
      // copyOnWrite is called before each direct write to builder.instance, so the builder mutates
      // its own copy and not a message that may already be shared.
      cacheStatsBuilder.copyOnWrite();
      CacheStats cacheStats = (CacheStats) cacheStatsBuilder.instance;
      cacheStats.flags |= 8;
      cacheStats.durationMillis = epochMilli;
      int integer = context.getResources().getInteger(R.integer.deferred_updates_page_monitor_connecttimeout_ms);
      cacheStatsBuilder.copyOnWrite();
      CacheStats cacheStats2 = (CacheStats) cacheStatsBuilder.instance;
      cacheStats2.flags |= 0x10;
      cacheStats2.hits = integer;
      // The string resource is parsed with Long.parseLong, so a non-numeric value makes the
      // constructor throw NumberFormatException.
      long parseLong = Long.parseLong(context.getResources().getString(R.string.deferred_updates_page_monitor_readwritetimeout_ms));
      cacheStatsBuilder.copyOnWrite();
      CacheStats cacheStats3 = (CacheStats) cacheStatsBuilder.instance;
      cacheStats3.flags |= 4;
      cacheStats3.startMillis = parseLong;
      int integer2 = context.getResources().getInteger(R.integer.deferred_updates_page_monitor_max_retry_times);
      cacheStatsBuilder.copyOnWrite();
      CacheStats cacheStats4 = (CacheStats) cacheStatsBuilder.instance;
      cacheStats4.flags |= 0x20;
      cacheStats4.misses = integer2;
      pageSettingsBuilder.copyOnWrite();
      PageSettings pageSettings2 = (PageSettings) pageSettingsBuilder.instance;
      CacheStats cacheStats5 = (CacheStats) cacheStatsBuilder.build();
      // getClass() throws NullPointerException if build() returned null, before the value is
      // stored.
      cacheStats5.getClass();
      pageSettings2.version = cacheStats5;
      // Bit 1 marks version as present on the PageSettings that becomes contextInfo.
      pageSettings2.bits |= 1;
      this.browseRequest.contextInfo = (PageSettings) pageSettingsBuilder.build();
    }
    this.cacheKey = this.browseRequest.getCacheKey();
  }

  @Override
  public final String getKey() {
    return this.cacheKey;
  }

  /**
   * The ResponseFinisher step runs on DirectExecutor, meaning on whichever thread completes the
   * browse future. A failure of that future passes through the transform unchanged.
   */
  @Override
  public final ListenableFuture fetch() {
    ListenableFuture fetchBrowseData = fetchBrowseData();
    ResponseFinisher responseFinisher = new ResponseFinisher();
    DirectExecutor directExecutor = DirectExecutor.INSTANCE;
    return Futures.transform(fetchBrowseData, responseFinisher, directExecutor);
  }

  /**
   * Errors thrown before a future exists, such as from checkStreamingRequest, decorators or a
   * blocking config read, escape this method synchronously. Errors after that point reach callers
   * only through the returned future.
   */
  @Override
  public final ListenableFuture fetchBrowseData() {
    try {
      BrowseServiceClient browseServiceClient = this.browseClient;
      BrowseRequest browseRequest = this.browseRequest;
      // This check runs before the trace section opens, so a rejection here is not recorded under
      // BS_GET_BROWSE_DATA.
      browseServiceClient.checkStreamingRequest(browseRequest);
      // The section stays open while the future is chosen and wired up. It is closed on both the
      // normal and the throwing path, and a failure in close is attached as suppressed to the
      // original throwable.
      FutureAttachable startSection = TraceSections.startSection(WatchTraceEvent.BS_GET_BROWSE_DATA);
      ListenableFuture listenableFuture;
      try {
        // Decorators run on the request before any send path below uses it; the cache key was
        // fixed earlier and is not recomputed.
        browseServiceClient.runBuildDecorators(browseRequest);
        // An override controller that returns a non-null future wins, and the flag and attestation
        // logic is skipped entirely.
        BrowseRequestController browseRequestController =
            (BrowseRequestController) browseServiceClient.optionalOverride
                .transform(new ResultUnwrapFunction()).orNull();
        listenableFuture = null;
        if (browseRequestController != null) {
          listenableFuture = browseRequestController.getFuture();
        }
        if (listenableFuture == null) {
          boolean attestationEnabled;
          FlagBuffer flags = browseServiceClient.flags;
          int i = InnertubeFlags.defaultValue;
          // When the flag buffer has the first id, its answer for the second id decides. Otherwise
          // the decision comes from experiment 45417830 in the hot config, and it is false when
          // there is no config source.
          if (flags.has(1073808352)) {
            attestationEnabled = flags.has(69172);
          } else {
            FlagValues flagValues = (FlagValuesImpl) browseServiceClient.flagValuesProvider.get();
            if (flagValues.startOffset + 13 >= 0) {
              boolean state = FlagState.INSTANCE.state;
            }
            boolean state = FlagState.INSTANCE.state;
            LoadingConfigSource configStore = flagValues.configSource;
            if (configStore != null) {
              HotConfig hotConfig;
              // A cached config is used directly. Otherwise the calling thread blocks until the
              // config source emits, and a null emission falls back to HotConfig.defaultInstance.
              if (configStore.config == null) {
                bvkf configSource = configStore.configFuture;
                Object defaultConfig = HotConfig.defaultInstance;
                BlockingObserver observer = new FirstValueObserver();
                // Subscribes to the config source and blocks until it emits a value.
                try {
                  SubscribeHook subscribeHook = ErrorReporter6.onSubscribeHook;
                  configSource.e(observer);
                } catch (NullPointerException e) {
                  throw e;
                } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException npe = new NullPointerException(
                      "Actually not, but can't throw other exceptions due to RS");
                  npe.initCause(e);
                  throw npe;
                }
                Object result = observer.blockingGet();
                hotConfig = (HotConfig) (result != null ? result : defaultConfig);
              } else {
                hotConfig = configStore.config;
              }
              ExperimentConfig flagMap = hotConfig.flagMap;
              if (flagMap == null) {
                flagMap = ExperimentConfig.DEFAULT_INSTANCE;
              }
              flagMap.getClass();
              ExperimentFlag flagEntry = (ExperimentFlag) flagMap.flags.get(45417830L);
              if (flagEntry == null) {
                flagEntry = null;
              }
              // Only an entry whose valueCase is 1 is read, and its value is unboxed as a Boolean;
              // a missing entry or any other case gives false.
              if (flagEntry != null && flagEntry.valueCase == 1) {
                attestationEnabled = (Boolean) flagEntry.value;
              } else {
                attestationEnabled = false;
              }
            } else {
              attestationEnabled = false;
            }
          }
          Executor executor = this.executor;
          if (attestationEnabled) {
            // Even with attestation enabled, a browse id that has no entry in premiumFeatureMap
            // leaves listenableFuture null, so the plain browseAsync path at the end is used.
            String browseId = browseRequest.browseId;
            ImmutableMap premiumFeatureMap = BrowseServiceClient.premiumFeatureMap;
            Object value = premiumFeatureMap.get(browseId);
            AttestationResponse attestationResponse =
                (AttestationResponse) (value == null ? null : value);
            Optional optionalResponse;
            if (attestationResponse == null) {
              optionalResponse = Optional.absent();
            } else {
              optionalResponse = Optional.of(attestationResponse);
            }
            if (optionalResponse.isPresent()) {
              // The identity is read again here, at fetch time, and not reused from construction.
              Identity identity = browseServiceClient.identityProvider.getIdentity();
              AttestationResponse presentResponse = (AttestationResponse) optionalResponse.get();
              FutureAttachable startSection2 =
                  TraceSections.startSection(WatchTraceEvent.BS_GET_ATTESTATION_RESPONSE_DATA);
              AsyncChainedFuture accountFuture;
              try {
                // First step: when the account id future completes, AccountScopedFutureFunction is
                // applied to it together with this identity and the premium entry, and the future
                // it returns becomes accountFuture.
                ListenableFuture accountIdFuture =
                    ((AccountIdResolver) browseServiceClient.dataStoreProvider.get()).get(identity);
                AccountScopedFutureFunction accountScopedFutureFunction =
                    new AccountScopedFutureFunction(browseServiceClient, identity, presentResponse);
                long traceOrigin = TraceTime.origin;
                TraceState accountTraceState = (TraceState) TraceRegistry.current.get();
                TraceSpan accountTrace = accountTraceState.currentSpan;
                // The function runs under the current trace span, or under a new root span when
                // there is none or it is the no-op trace. The same rule is used for every callback
                // below.
                TraceSpan activeAccountTrace = accountTrace == null || accountTrace == NoopTrace.INSTANCE
                    ? RootTrace.createRoot(accountTraceState) : accountTrace;
                ContextCallable3 tracedAccountFunction =
                    new ContextCallable3(activeAccountTrace, accountScopedFutureFunction);
                accountFuture = new AsyncChainedFuture(accountIdFuture, tracedAccountFunction);
                AbstractChainedFuture chainedAccountFuture = accountFuture;
                Executor listenerExecutor;
                // DirectExecutor is used as is. Any other executor is wrapped so that
                // ExecutorSupport.execute also receives the chained future with each runnable.
                if (executor == DirectExecutor.INSTANCE) {
                  listenerExecutor = executor;
                } else {
                  Executor outerExecutor = executor;
                  listenerExecutor = runnable ->
                      ExecutorSupport.execute(outerExecutor, chainedAccountFuture, runnable);
                }
                // Registering the listener is what makes the chain fire once accountIdFuture
                // completes; accountFuture is also attached to the attestation trace section.
                accountIdFuture.addListener(accountFuture, listenerExecutor);
                startSection2.add(accountFuture);
              } catch (Throwable th) {
                try {
                  startSection2.close();
                } catch (Throwable th2) {
                  th.addSuppressed(th2);
                }
                throw th;
              }
              startSection2.close();
              // Second step: when the account future completes, ResponseCompletionFunction with
              // the client, request and executor produces the response future that is returned.
              ResponseCompletionFunction responseCompletionFunction =
                  new ResponseCompletionFunction(browseServiceClient, browseRequest, executor);
              TraceState responseTraceState = (TraceState) TraceRegistry.current.get();
              TraceSpan responseTrace = responseTraceState.currentSpan;
              TraceSpan activeResponseTrace = responseTrace == null || responseTrace == NoopTrace.INSTANCE
                  ? RootTrace.createRoot(responseTraceState) : responseTrace;
              ContextCallable3 tracedResponseFunction =
                  new ContextCallable3(activeResponseTrace, responseCompletionFunction);
              AsyncChainedFuture responseFuture =
                  new AsyncChainedFuture(accountFuture, tracedResponseFunction);
              AbstractChainedFuture chainedResponseFuture = responseFuture;
              listenableFuture = responseFuture;
              accountFuture.addListener(responseFuture, executor != DirectExecutor.INSTANCE
                  ? (runnable -> ExecutorSupport.execute(executor, chainedResponseFuture, runnable))
                  : executor);
            }
          }
          // Reached when there is no override future and the attestation path was skipped or not
          // enabled.
          if (listenableFuture == null) {
            listenableFuture = browseServiceClient.browseAsync(browseRequest, executor);
          }
        }
        // Attaching the chosen future ties its completion to the BS_GET_BROWSE_DATA section before
        // the section is closed.
        startSection.add(listenableFuture);
      } catch (Throwable th) {
        try {
          startSection.close();
        } catch (Throwable th2) {
          th.addSuppressed(th2);
        }
        throw th;
      }
      startSection.close();
      // Both handlers receive this instance and are registered on DirectExecutor, so they run on
      // the thread that completes the response future. Each is wrapped in a FutureCallbackAdapter
      // with defaultErrorConsumer and in a traced callback.
      BrowseResultHandler browseResultHandler = new BrowseResultHandler(this);
      Executor executor3 = FutureUtils.foregroundNotificationProvider;
      DirectExecutor directExecutor = DirectExecutor.INSTANCE;
      ErrorAwareConsumer errorAwareConsumer = FutureUtils.defaultErrorConsumer;
      FutureCallbackAdapter futureCallbackAdapter =
          new FutureCallbackAdapter(browseResultHandler, null, errorAwareConsumer);
      ExecutionModePair defaultModes = ExecutionMode.DEFAULT_HOLDER;
      ExecutionMode firstMode = defaultModes.first;
      ExecutionMode secondMode = defaultModes.second;
      long traceOrigin = TraceTime.origin;
      ThreadLocal currentState = TraceRegistry.current;
      TraceState traceState = (TraceState) currentState.get();
      TraceSpan trace = traceState.currentSpan;
      TraceSpan activeTrace =
          trace == null || trace == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : trace;
      TracedFutureCallback tracedCallback = new TracedFutureCallback(activeTrace, futureCallbackAdapter);
      Futures.addCallback(listenableFuture, tracedCallback, (Executor) directExecutor);
      BrowseItemsHandler browseItemsHandler = new BrowseItemsHandler(this);
      FutureCallbackAdapter futureCallbackAdapter2 =
          new FutureCallbackAdapter(browseItemsHandler, null, errorAwareConsumer);
      ExecutionMode firstMode2 = defaultModes.first;
      ExecutionMode secondMode2 = defaultModes.second;
      TraceState traceState2 = (TraceState) currentState.get();
      TraceSpan trace2 = traceState2.currentSpan;
      TraceSpan activeTrace2 =
          trace2 == null || trace2 == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState2) : trace2;
      TracedFutureCallback tracedCallback2 = new TracedFutureCallback(activeTrace2, futureCallbackAdapter2);
      Futures.addCallback(listenableFuture, tracedCallback2, (Executor) directExecutor);
      BrowseResponseMapper4 browseResponseMapper4 = new BrowseResponseMapper4();
      // The returned future is a separate transform of the same response, so callers see the
      // BrowseResponseMapper4 result whatever the two callbacks do.
      ListenableFuture afterFuture = Futures.transform(listenableFuture, browseResponseMapper4, (Executor) directExecutor);
      return afterFuture;
    } catch (Throwable thrown) {
      // Checked throwables also leave this method unwrapped; the throw in front of the call is
      // never reached, because rethrowUnchecked always throws.
      throw rethrowUnchecked(thrown);
    }
  }

  // Rethrows any throwable without having to declare it.
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    // T is erased at runtime, so this cast is never checked and the original throwable object is
    // rethrown unchanged.
    throw (T) thrown;
  }
}
