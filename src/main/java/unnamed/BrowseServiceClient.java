/*
 * Client for the browse action that builds requests, sends them on a unary path through a handler
 * with callbacks, and also offers a future path made of traced stages. createBrowseRequest takes
 * its options from startup flags, or, when flag 1073808352 is absent, from an experiment override
 * in the loaded client config. It decorates the request immediately, or defers decoration when bit
 * 2 of the proto builder's bits is set. Each send builds a retry policy from the current config
 * and routes successful responses through the id store so their ids are recorded.
 */
package unnamed;

import com.google.common.base.Suppliers;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.MoreExecutors;
import android.content.Context;

import com.google.android.libraries.youtube.innertube.services.browse.BrowseService$$ExternalSyntheticLambda12;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.common.base.Optional;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ListenableFuture;

import j$.time.Duration;

import java.util.Set;
import java.util.concurrent.Executor;
import dagger.Lazy;
import com.google.common.collect.ImmutableMap;

public final class BrowseServiceClient extends RequestBinding implements RequestSender {
   /**
    * Single-entry map from the "SPunlimited" key to the premium-page engagement type, built once
    * in the static block.
    */
   public static final ImmutableMap premiumFeatureMap;
   /**
    * Action used for requests built by newRequest; it is "browse" unless an override was supplied.
    */
   public final String actionName;
   /**
    * Read once from flag 1073820312 at construction and passed into every BrowseRequest.
    */
   private final boolean cacheEnabled;
   private final Lazy buildDecorators;
   public final Context context;
   public final FlagBuffer flags;
   private final LoadingConfigSource config;
   public final Lazy dataStoreProvider;
   private final Lazy flagsProvider;
   private final Lazy backoffPolicyProvider;
   public final Lazy listeners;
   public final Optional optionalOverride;
   public final Lazy responseListenerProvider;
   private final Lazy requestDecorators;
   public final Lazy sessionProvider;
   /**
    * Fixed at construction by the three-way choice in the constructor.
    */
   private final boolean streamingEnabled;
   private final Lazy unaryBrowseProvider;
   public final IdentityProvider identityProvider;
   /**
    * Memoized, so the call factory is created on the first get and reused by every
    * BrowseFutureChain.
    */
   public final Supplier lazyBrowseTask;

   static {
      Object[] entries = {"SPunlimited", EngagementType.ENGAGEMENT_TYPE_YPC_GET_PREMIUM_PAGE};
      // Each getClass call acts as a null check on one entry before the map is built.
      entries[0].getClass();
      entries[1].getClass();
      premiumFeatureMap = ImmutableMap.of(entries[0], entries[1]);
   }

   public BrowseServiceClient(Optional actionOverride, Lazy browseTaskProvider, ProtoFetcher dispatcher, IdentityProvider identityProvider, Lazy bindingProvider, ConfigBundle configBundle, LoadingConfigSource config, Lazy requestDecorators, Lazy buildDecorators, Lazy unaryBrowseProvider, EventBus eventBus, Lazy backoffPolicyProvider, Lazy listeners, Lazy responseListenerProvider, FlagBuffer flags, Lazy flagsProvider, Lazy sessionProvider, Context context, Lazy dataStoreProvider, Optional optionalOverride) {
      super(dispatcher, bindingProvider);
      this.identityProvider = identityProvider;
      String name;
      if (actionOverride.isPresent()) {
         name = (String)actionOverride.get();
      } else {
         name = "browse";
      }

      this.actionName = name;
      int initialValue = StartupConstants.VALUE;
      // streamingEnabled is chosen one of three ways. If flags 1073808352 and 1073810995 are both
      // set, it takes flag 1073810994. If only the first is set, it takes the default config's
      // enabled value. Otherwise it takes what ConfigDefaults derives from configBundle.
      if (flags.has(1073808352)) {
         if (flags.has(1073810995)) {
            this.streamingEnabled = flags.has(1073810994);
         } else {
            this.streamingEnabled = ConfigDefaults.defaultConfig.enabled;
         }
      } else {
         this.streamingEnabled = ConfigDefaults.isConfigEnabled(configBundle);
      }

      this.cacheEnabled = flags.has(1073820312);
      this.config = config;
      this.requestDecorators = requestDecorators;
      this.buildDecorators = buildDecorators;
      this.unaryBrowseProvider = unaryBrowseProvider;
      // getClass acts only as a null check here; the event bus is not stored.
      eventBus.getClass();
      this.backoffPolicyProvider = backoffPolicyProvider;
      this.listeners = listeners;
      this.responseListenerProvider = responseListenerProvider;
      this.flagsProvider = flagsProvider;
      this.flags = flags;
      // Suppliers.memoize defers building the browse task until the first get and then returns
      // that same instance.
      this.lazyBrowseTask = Suppliers.memoize(new BrowseService$$ExternalSyntheticLambda12(this, browseTaskProvider));
      this.sessionProvider = sessionProvider;
      this.context = context;
      this.dataStoreProvider = dataStoreProvider;
      this.optionalOverride = optionalOverride;
   }

   /**
    * Returns null when no clock and config are supplied. Otherwise it starts from the default
    * exponential backoff and retry predicate, and replaces both with values from the client
    * config's retry section when that section is enabled.
    */
   private static RetryPolicy buildRetryPolicy(LoadingConfigSource config, ClockAndConfig clockAndConfig) {
      if (clockAndConfig == null) {
         return null;
      }

      ThresholdConfig defaultBackoff = RetryPolicy.DEFAULT_BACKOFF;
      CacheBuilderBase builder = new CacheBuilderBase();
      ThresholdConfig backoff = RetryPolicy.DEFAULT_BACKOFF;
      if (backoff == null) {
         throw new NullPointerException("Null exponentialBackoffPolicy");
      }

      builder.backoff = backoff;
      ErrorFilter isRetryable = RetryPolicy.IS_RETRYABLE;
      if (isRetryable == null) {
         throw new NullPointerException("Null isErrorRetryable");
      }

      builder.retryPredicate = isRetryable;
      builder.uriConsumer = new RetryParamUriConsumer(config);
      ClientConfig configProto;
      // If the config is not loaded yet, this subscribes to the config source and waits through
      // blockingGet for its first value, using the default client config when that value is null.
      if (config.config == null) {
         bvkf loader = config.configFuture;
         Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
         BlockingObserver holder = new FirstValueObserver();
         try {
            SubscribeHook hook = ErrorReporter6.subscribeHook;
            loader.e(holder);
         } catch (NullPointerException e) {
            throw e;
         } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ErrorReporter6.onError(e);
            NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            wrapped.initCause(e);
            throw wrapped;
         }

         Object result = holder.blockingGet();
         configProto = (ClientConfig)(result != null ? result : defaultConfig);
      } else {
         configProto = config.config;
      }

      RetryHolder retry = configProto.retry;
      // A missing retry holder or retry config both resolve to defaults, so retryConfig is never
      // null below.
      RetryConfig retryConfig = (retry == null ? RetryHolder.DEFAULT : retry).config;
      if (retryConfig == null) {
         retryConfig = RetryConfig.DEFAULT;
      }

      // Only an enabled retry config overrides the defaults; the backoff takes initial delay, max
      // delay, interval, timeout and confidence in that order.
      if (retryConfig.enabled) {
         builder.backoff = new ThresholdConfig(retryConfig.initialDelayMillis, retryConfig.maxDelayMillis, retryConfig.intervalMillis, retryConfig.timeoutMillis, retryConfig.confidence);
         builder.retryPredicate = new RetryableResponsePredicate(retryConfig);
      }

      return builder.build();
   }

   /**
    * Rejects settings whose action is "streaming_browse" while flag 1073815740 is set; any other
    * action passes, and so does this one when the flag is off.
    */
   public final void checkStreamingRequest(InnerTubeRequestSettings settings) {
      if ("streaming_browse".equals(settings.actionName)) {
         FlagBuffer flags = this.flags;
         int initialValue = StartupConstants.VALUE;
         if (flags.has(1073815740)) {
            throw new IllegalArgumentException(Strings.lenientFormat("Streaming browse requests (%s) must use getHomeStreaming(), not unary BrowseService methods.", "streaming_browse"));
         }
      }

   }

   @Override
   public final InnerTubeRequestSettings newRequest(NextContinuation continuation) {
      // An absent override yields no controller; a present one is unwrapped and released before
      // the request is built.
      BrowseRequestController controller = (BrowseRequestController)this.optionalOverride.transform(new ResultUnwrapFunction()).orNull();
      if (controller != null) {
         controller.release();
      }

      BrowseRequest request = this.createBrowseRequest(this.identityProvider.getIdentity(), this.actionName);
      String token = continuation.getContinuationToken();
      // A null continuation token becomes the empty string.
      request.continuationToken = token == null ? "" : token;
      request.trackingParams = continuation.getRequestTrackingParams();
      ContinuationRequestData requestData = continuation.getContinuationRequestData();
      // Continuation params are copied only when bit 2 of the request data's field bits is set.
      if (requestData != null && (requestData.bitField0 & 2) != 0) {
         request.continuationParams = requestData.params;
      }

      return request;
   }

   /**
    * Runs every build decorator on the request inside a trace section, but only when bit 2 of the
    * proto builder's bits is clear. When that bit is set, createBrowseRequest has already attached
    * these decorators to the request as a footer supplier.
    */
   public final void runBuildDecorators(BrowseRequest request) {
      // try-with-resources closes the trace section even if a decorator throws.
      try (FutureAttachable section = TraceSections.begin(TracePoint.BS_ON_BUILD_DECORATORS)) {
         if ((request.proto.builder.bits & 2) == 0) {
            for (BuildDecorator decorator : (Set<BuildDecorator>)this.buildDecorators.get()) {
               decorator.decorate(request);
            }
         }
      }
   }

   @Override
   public final void sendRequest(InnerTubeRequestSettings settings, ResponseConsumer consumer, ServiceListener listener) {
      // The streaming check runs first, so a rejected request is never decorated or sent.
      this.checkStreamingRequest(settings);
      // Settings of any other type fail here with ClassCastException.
      BrowseRequest request = (BrowseRequest)settings;
      this.runBuildDecorators(request);
      BrowseRequestController controller = (BrowseRequestController)this.optionalOverride.transform(new ResultUnwrapFunction()).orNull();
      if (controller != null) {
         controller.reset();
      }

      // A new retry policy is built for each send, so config changes apply to the next request;
      // the policy is null when the backoff provider yields null.
      RetryPolicy retryPolicy = buildRetryPolicy(this.config, (ClockAndConfig)this.backoffPolicyProvider.get());
      BrowseResponseIdStore idStore = (BrowseResponseIdStore)this.responseListenerProvider.get();
      // Wraps the caller's listener so that a successful BrowseResponseModel has its ids recorded
      // before it is passed on.
      BrowseServiceListener serviceListener = new BrowseServiceListener(idStore, request, listener);
      BrowseRequestHandler handler = (BrowseRequestHandler)this.unaryBrowseProvider.get();
      handler.execute(request, new TransformingServiceListener(handler, consumer, serviceListener), retryPolicy);
   }

   @Override
   public final ListenableFuture sendRequestAsync(InnerTubeRequestSettings settings, ResponseConsumer consumer, Executor executor) {
      // Wraps the send in a ContinuationSender and lets FutureRunner produce the resulting future.
      return FutureRunner.create(new ContinuationSender(this, settings, consumer));
   }

   /**
    * Builds the future path: a BrowseFutureChain wrapped in a traced callable and a
    * DeferredFuture, followed by a BrowseResponseMapper stage that turns the raw response into a
    * model and records its ids.
    */
   public final ListenableFuture browseAsync(BrowseRequest request, Executor executor) {
      ClockAndConfig clockAndConfig = (ClockAndConfig)this.backoffPolicyProvider.get();
      RetryPolicy retryPolicy = buildRetryPolicy(this.config, clockAndConfig);
      BrowseFutureChain chain = new BrowseFutureChain(this, request, executor, retryPolicy);
      long startTime = TaskWrapper.baseTime;
      ThreadLocal stateHolder = TraceRegistry.current;
      TraceState state = (TraceState)stateHolder.get();
      TraceSpan currentSpan = state.currentSpan;
      TraceSpan span = currentSpan == null || currentSpan == EmptySpans.NONE ? RootTrace.createRoot(state) : currentSpan;
      TracedAsyncCallable tracedCallable = new TracedAsyncCallable(span, chain);
      DeferredFuture deferred = new DeferredFuture(tracedCallable);
      // Runs the pending task inline before chaining the mapper.
      PendingTask pending = deferred.pending;
      if (pending != null) {
         pending.run();
      }

      deferred.pending = null;
      BrowseResponseMapper mapper = new BrowseResponseMapper(this, request);
      Executor inlineExecutor = MoreExecutors.directExecutor();
      // The span lookup is repeated for the mapper stage, falling back to a new root span when
      // none is active.
      TraceState mapperState = (TraceState)stateHolder.get();
      TraceSpan mapperCurrentSpan = mapperState.currentSpan;
      TraceSpan mapperSpan = mapperCurrentSpan == null || mapperCurrentSpan == EmptySpans.NONE ? RootTrace.createRoot(mapperState) : mapperCurrentSpan;
      FutureWrapper wrapper = new FutureWrapper(mapperSpan, mapper);
      int mode = TransformFutureBase.mode;
      MappingFuture result = new MappingFuture(deferred, wrapper);
      // The mapper runs on whichever thread completes the deferred future.
      deferred.addListener(result, inlineExecutor);
      return result;
   }

   /**
    * Builds a BrowseRequest for the given identity and action from construction-time settings and
    * the current flags, then either runs request decorators now or attaches both decorator sets as
    * suppliers.
    */
   public final BrowseRequest createBrowseRequest(Identity identity, String actionName) {
      int initialValue = StartupConstants.VALUE;
      FlagBuffer flags = this.flags;
      boolean experimentEnabled;
      // When flag 1073808352 is set, experimentEnabled comes from flag 69169. Otherwise it comes
      // from override 45411578 in the loaded client config, and it is false when there is no
      // config source or no matching override.
      if (flags.has(1073808352)) {
         experimentEnabled = flags.has(69169);
      } else {
         FlagValues flagValues = (FlagValuesImpl)this.flagsProvider.get();
         if (flagValues.startOffset + 41 >= 0) {
            boolean state = Flags.state.value;
         }

         boolean state = Flags.state.value;
         LoadingConfigSource holder = flagValues.configSource;
         if (holder != null) {
            ClientConfig configProto;
            // This uses the same first-value load as buildRetryPolicy, with the default client
            // config used for a null result.
            if (holder.config == null) {
               bvkf loader = holder.configFuture;
               Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
               BlockingObserver resultHolder = new FirstValueObserver();
               try {
                  SubscribeHook hook = ErrorReporter6.subscribeHook;
                  loader.e(resultHolder);
               } catch (NullPointerException e) {
                  throw e;
               } catch (Throwable e) {
                  Exceptions.throwIfFatal(e);
                  ErrorReporter6.onError(e);
                  NullPointerException wrapped = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                  wrapped.initCause(e);
                  throw wrapped;
               }

               Object result = resultHolder.blockingGet();
               configProto = (ClientConfig)(result != null ? result : defaultConfig);
            } else {
               configProto = holder.config;
            }

            ExperimentConfig overrides = configProto.experimentConfig;
            if (overrides == null) {
               overrides = ExperimentConfig.DEFAULT_INSTANCE;
            }

            overrides.getClass();
            FlagOverrideValue overrideValue = (FlagOverrideValue)overrides.flags.get(45411578L);
            if (overrideValue == null) {
               overrideValue = null;
            }

            // Only valueCase 1 is read, and its value is cast to Boolean; any other case leaves
            // the experiment off.
            if (overrideValue != null && overrideValue.valueCase == 1) {
               experimentEnabled = (Boolean)overrideValue.value;
            } else {
               experimentEnabled = false;
            }
         } else {
            experimentEnabled = false;
         }
      }

      boolean streamingEnabled = this.streamingEnabled;
      ProtoFetcher dispatcher = this.dispatcher;
      boolean flagEnabled = flags.has(1073811004);
      boolean cacheEnabled = this.cacheEnabled;
      // flagDisabled is true when flag 1073815177 is absent.
      boolean flagDisabled = !flags.has(1073815177);
      BrowseRequest request = new BrowseRequest(actionName, dispatcher, identity, streamingEnabled, experimentEnabled, flagEnabled, cacheEnabled, flagDisabled);
      request.continuationData = null;
      // A timeout is set only for a positive flag value; for example, 5000 becomes a 5-second
      // Duration, and zero or a negative value leaves the request's own default.
      int timeoutMillis = flags.getInt(1075338577);
      if (timeoutMillis > 0) {
         request.timeout = Duration.ofMillis(timeoutMillis);
      }

      int deferredBit = request.proto.builder.bits & 2;
      Lazy requestDecorators = this.requestDecorators;
      // With bit 2 set, both decorator sets are attached lazily to the request. Otherwise request
      // decorators run now, and build decorators wait for runBuildDecorators at send time.
      if (deferredBit != 0) {
         request.setHeaderSupplier(requestDecorators);
         request.setFooterSupplier(this.buildDecorators);
      } else {
         for (RequestDecorator decorator : (Set<RequestDecorator>)requestDecorators.get()) {
            decorator.decorate(request);
         }
      }

      return request;
   }
}
