/*
 * Keeps call factories for player-config, experiments, attribution and size requests, along with
 * the identity provider, clock, latency logger, frame tracker, context and account-id resolver
 * passed in. The instance blocks run after super(...) returns and take a channel from the
 * inherited provider for each factory. fetchWithIdentity resolves the identity's account id and
 * looks up that account's attestation client through the context. It then starts a challenge load
 * with Maps.EMPTY and a fixed timeout. The result is mapped on the caller's executor under the
 * current trace span.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.content.Context;

import com.google.android.libraries.youtube.net.identity.AccountIdResolver;
import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.logging.NetLatencyLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.collect.ImmutableMap;

/**
 * Builds one ServiceCallFactory per request type, each on a channel from provider,
 * and fetches requests after loading an attestation challenge for an identity.
 */
public final class IdentityRequestDispatcher extends RequestBinding {

  public final ServiceCallFactory playerConfigCalls;
  public final IdentityProvider identityProvider;
  public final ServiceCallFactory experimentsCalls;
  public final ServiceCallFactory attributionCalls;
  public final ServiceCallFactory sizeCalls;
  private final Context context;
  public final FlagValues clock;
  public final FrameTracker frameTracker;
  private final AccountIdResolver accountIdResolver;
  public final NetLatencyLogger netLatencyLogger;

  public IdentityRequestDispatcher(
      ApiaryProtoRequestFactory protoRequestFactory,
      ProtoFetcher protoFetcher,
      IdentityProvider identityProvider,
      FlagValues clock,
      NetLatencyLogger netLatencyLogger,
      StreamChannel streamChannel,
      FrameTracker frameTracker,
      Context context,
      AccountIdResolver accountIdResolver) {
    super(protoFetcher, streamChannel);
    this.identityProvider = identityProvider;
    this.frameTracker = frameTracker;
    this.clock = clock;
    this.netLatencyLogger = netLatencyLogger;
    this.context = context;
    this.accountIdResolver = accountIdResolver;

    {
      PlayerConfigCallbacks callbacks = new PlayerConfigCallbacks();
      // Each factory takes its request's default instance together with its own sampler and
      // callbacks. It calls provider.get() separately, so whether the factories share one
      // StreamChannel depends on that provider.
      ServiceCallFactory callFactory = new ServiceCallFactory(
          protoRequestFactory,
          (StreamChannel) provider.get(),
          PlayerConfigRequest.DEFAULT_INSTANCE, new PlayerConfigSampler(), callbacks
      );
      playerConfigCalls = callFactory;
    }
    {
      ExperimentsCallbacks callbacks = new ExperimentsCallbacks();
      ServiceCallFactory callFactory = new ServiceCallFactory(
          protoRequestFactory,
          (StreamChannel) provider.get(),
          ExperimentsRequest.DEFAULT_INSTANCE, new ExperimentsSampler(), callbacks
      );
      experimentsCalls = callFactory;
    }
    {
      AttributionCallbacks callbacks = new AttributionCallbacks();
      ServiceCallFactory callFactory = new ServiceCallFactory(
          protoRequestFactory,
          (StreamChannel) provider.get(),
          AttributionRequest.DEFAULT_INSTANCE, new AttributionSampler(), callbacks
      );
      attributionCalls = callFactory;
    }
    {
      SizeCallbacks callbacks = new SizeCallbacks();
      ServiceCallFactory callFactory = new ServiceCallFactory(
          protoRequestFactory,
          (StreamChannel) provider.get(),
          SizeRequest.DEFAULT_INSTANCE, new SizeSampler(), callbacks
      );
      sizeCalls = callFactory;
    }
    {
      SubscriptionContextGetter callbacks = new SubscriptionContextGetter();
      ServiceCallFactory callFactory = new ServiceCallFactory(
          protoRequestFactory,
          (StreamChannel) provider.get(),
          UnusedRequest.DEFAULT_INSTANCE, new UnusedSampler(), callbacks
      );
    }
  }

  public final ListenableFuture fetchWithIdentity(Identity identity, Request request, Executor executor) {
    // The account id from accountIdResolver picks which IdentityComponent, and so which
    // attestation client, serves this identity.
    AttestationClient attestationClient = ((IdentityComponent) Components.get(context, IdentityComponent.class, this.accountIdResolver.getBlocking(identity))).attestationClient();
    ImmutableMap of = Maps.EMPTY;
    // The cast to int below keeps only the low 32 bits, so a timeout longer than Integer.MAX_VALUE
    // ms, about 24.8 days, would wrap.
    long millis = AttestationConfig.CHALLENGE_TIMEOUT.toMillis();
    ListenableFuture loadChallenge = ((DefaultAttestationClient) attestationClient).loadChallenge(request, of, (int) millis);
    OptionalWrapper4 optionalWrapper = new OptionalWrapper4();
    long timestamp = BottomMap.TIMESTAMP;
    // Run the transform under the current trace span, creating one if there is none.
    TraceState traceState = (TraceState) TraceRegistry.current.get();
    TraceSpan span = traceState.currentSpan;
    TraceSpan currentSpan = span == null || span == NoopTrace.INSTANCE ? RootTrace.createRoot(traceState) : span;
    // The callback carries the span, so the OptionalWrapper4 transform runs within it on whichever
    // thread executor uses.
    ContextPropagatingCallback contextPropagatingCallback = new ContextPropagatingCallback(currentSpan, optionalWrapper);
    ListenableFuture futureToListenable = Futures.transform(loadChallenge, contextPropagatingCallback, executor);
    return futureToListenable;
  }
}
