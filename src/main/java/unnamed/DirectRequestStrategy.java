/*
 * Runs a page request for its owning OnesieRequestHandler and records the work on that owner so
 * cancel3 can stop it later. start builds a config loader and then either subscribes to a stream,
 * when a boolean experiment flag is true, or launches a ControllerStartCoroutine. startSafely
 * launches a LoadCoroutine over a new session and attaches a ControllerStartListener. cancel3
 * cancels the stored deferred and disposes the stored subscription.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.CoroutineScope;

final class DirectRequestStrategy implements RequestStrategy {
  /**
   * Shared state lives on the owner: pendingRequest and subscription are written by start and
   * startSafely and read by cancel3.
   */
  final OnesieRequestHandler owner;

  public DirectRequestStrategy(OnesieRequestHandler owner1) {
    owner = owner1;
  }

  @Override
  public final void cancel3() {
    OnesieRequestHandler owner = this.owner;
    // The two checks are independent, because start's subscription path sets only subscription and
    // the coroutine paths set only pendingRequest. The message is the deferred's simple class name
    // followed by " was cancelled".
    Deferred pendingRequest = owner.pendingRequest;
    if (pendingRequest != null) {
      Class type = pendingRequest.getClass();
      JobCancellationException error = new JobCancellationException(String.valueOf(type.getSimpleName()).concat(" was cancelled"), null, pendingRequest);
      ((CancellableJob) pendingRequest).cancel(error, null);
    }
    Disposable subscription = owner.subscription;
    if (subscription != null) {
      DisposableHelper.dispose((AtomicReference) subscription);
    }
  }

  @Override
  public final void start(PageCallback callback) {
    bvkf configLoader;
    try {
      OnesieRequestHandler owner = this.owner;
      // If building the loader throws, start does not fail here: a FailedConfigLoader holding the
      // error replaces the loader and the rest of start runs with it.
      configLoader = owner.streamOnesieResponse(owner.streamConfig, owner.requestCallbacks, owner.playerRequestFactory.create());
    } catch (Throwable error) {
      Dispatcher3 dispatcher = new Dispatcher3(error);
      configLoader = new FailedConfigLoader(dispatcher);
      Scheduler3 scheduler = ErrorReporter6.assemblyHook;
    }
    OnesieRequestHandler owner = this.owner;
    FlagValues flags = owner.playerState.h;
    if (flags.startOffset + 371 >= 0) {
      boolean enabled = FeatureFlags.INSTANCE.enabled;
    }
    boolean enabled = FeatureFlags.INSTANCE.enabled;
    ConfigSource snapshot = flags.snapshot;
    if (snapshot != null) {
      ExperimentConfig config = snapshot.getConfig().experimentConfig;
      // A missing experiment config falls back to DEFAULT_INSTANCE, so the flag lookup always has
      // a map to read.
      if (config == null) config = ExperimentConfig.DEFAULT_INSTANCE;
      config.getClass();
      ExperimentFlag flag = (ExperimentFlag) config.flags.get(45776199L);
      if (flag == null) flag = null;
      // Only a flag with value case 1 whose value is true takes the subscription path, and the
      // return skips the coroutine path, leaving pendingRequest as it was.
      if (flag != null && flag.valueCase == 1 && (Boolean)flag.value) {
        owner.subscription = owner.subscribeToStream(configLoader, callback);
        return;
      }
    }
    CoroutineScope scope = owner.requestContext.scopeFor(owner.streamConfig);
    ControllerStartCoroutine coroutine = new ControllerStartCoroutine(owner,
        configLoader, callback, null);
    CoroutineContext context = ScopeBuilder.newCoroutineContext(scope, DefaultStart.INSTANCE);
    DeferredWrapper deferred = new DeferredWrapper(context);
    CoroutineLauncher.start(1, coroutine, deferred, deferred);
    // Stored only after the launch call returns, so cancel3 can cancel it from then on.
    owner.pendingRequest = deferred;
  }

  @Override
  public final void startSafely(PageCallback callback) {
    try {
      OnesieRequestHandler owner = this.owner;
      StreamConfig streamConfig = owner.streamConfig;
      // Any throw while building the session or launching the coroutine goes to onRequestError
      // with the callback instead of propagating to the caller.
      AsyncConfigSession session = owner.startOnesieRequest(streamConfig, owner.requestCallbacks,
          owner.playerRequestFactory.create());
      CoroutineScope scope = owner.requestContext.scopeFor(streamConfig);
      LoadCoroutine loadCoroutine = new LoadCoroutine(session, callback, null);
      CoroutineContext context = ScopeBuilder.newCoroutineContext(scope, DefaultStart.INSTANCE);
      DeferredWrapper deferred = new DeferredWrapper(context);
      CoroutineLauncher.start(1, loadCoroutine, deferred, deferred);
      ControllerStartListener listener = new ControllerStartListener(owner, session, callback);
      // The listener gets the same session and callback, and runs when the deferred completes.
      deferred.invokeOnCompletion(true, new CompletionHandlerNode(listener));
      owner.pendingRequest = deferred;
    } catch (Throwable error) {
      this.owner.onRequestError(error, callback);
    }
  }

  @Override
  public final boolean accepts(AsyncConfigSession session) {
    return true;
  }
}
