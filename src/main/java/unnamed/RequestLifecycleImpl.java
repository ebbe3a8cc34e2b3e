/*
 * Tracks one request's lifecycle for an OnesieRequestHandler, around a cancelled flag that start,
 * startSafely, accepts, cancel and SubscribeCoroutine all use under one lock. start builds a
 * stream loader and subscribes either at once or from a SubscribeCoroutine. startSafely starts an
 * AsyncConfigSession and awaits it in an AwaitTaskCoroutine with a CancellationHandler attached.
 * accepts records a session supplied from elsewhere. Cancellation is one-way: after cancel, starts
 * report "Cancelled before run" and new sessions are released, and that error is delivered after
 * the lock is released.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReference;

final class RequestLifecycleImpl implements RequestLifecycle {
  /**
   * Guards cancelled and task, and the controller's pendingRequest and subscription writes made
   * here and in SubscribeCoroutine.
   */
  public final Object lock;

  /**
   * Set only by cancel and never reset in this class.
   */
  public boolean cancelled;

  /**
   * The latest session from startSafely or accepts, kept so cancel can release it and cancel its
   * future.
   */
  private AsyncConfigSession task;

  final OnesieRequestHandler controller;

  public RequestLifecycleImpl(final OnesieRequestHandler controller) {
    this.controller=controller;
    this.lock=new Object();
  }

  @Override
  public final void cancel() {
    final Object lock =
        this.lock;
    final OnesieRequestHandler handler =
        controller;
    // The flag is set first and everything runs under the lock, so a SubscribeCoroutine that runs
    // later sees cancelled and skips subscribing. The pending job is cancelled with a message
    // built from its class name; for a DeferredWrapper that reads "DeferredWrapper was cancelled".
    synchronized(lock) {
      this.cancelled=true;
      final Job pending =
          handler.pendingRequest;
      if(pending!=null) {
        final JobCancellationException cancellation = new JobCancellationException(
            String.valueOf(pending.getClass().getSimpleName()).concat(" was cancelled"), null, pending);
        ((CoroutineLauncher) pending).cancel(cancellation, null);
      }
      final Disposable subscription =
          handler.subscription;
      if(subscription!=null) {
        DisposableHelper.dispose((AtomicReference) subscription);
      }
      // The session is released before its future is cancelled without interrupting; task is not
      // cleared, so a second cancel repeats both calls.
      final AsyncConfigSession session =
          this.task;
      if(session!=null) {
        session.release();
      }
      final AsyncConfigSession current =
          this.task;
      if(current!=null) {
        current.startAsync().cancel(false);
      }
    }
  }

  /**
   * If building the loader throws, a FailingConfigLoader wrapping the error takes its place, so
   * start still goes on to subscribe and the exception is not thrown from start.
   */
  @Override
  public final void start(final PageCallback callback) {
    ConfigLoader loader;
    try {
      final OnesieRequestHandler handler =
          this.controller;
      loader=handler.streamOnesieResponse(handler.streamConfig, handler.requestConfig,
          handler.playerRequestFactory.getOptions());
    } catch (final Throwable e) {
      final ErrorSupplier supplier =
          new ErrorSupplier(e);
      loader=new FailingConfigLoader(supplier);
      final AssemblyHook hook =
          ErrorReporter.assemblyHook;
    }
    final Object lock =
        this.lock;
    final OnesieRequestHandler handler =
        this.controller;
    boolean cancelledBeforeRun;
    synchronized(lock) {
      final boolean wasCancelled = this.cancelled;
      // Starts out true and is cleared only after a launch path completes, so the error below
      // fires only when cancel had already run.
      cancelledBeforeRun=true;
      if(!wasCancelled) {
        final FlagValues flagValues =
            handler.playerState.flags;
        if(flagValues.startOffset + 371 >= 0) {
          final boolean enabled = FlagRegistry.state.enabled;
        }
        final boolean enabled = FlagRegistry.state.enabled;
        final LoadedConfig snapshot =
            flagValues.snapshot;
        // With experiment flag 45776199 on, subscribe right away; otherwise subscribe from a coroutine.
        launch: {
          if(snapshot!=null) {
            ExperimentConfig experiments =
                snapshot.getConfig().experimentConfig;
            // A missing experiment config falls back to DEFAULT_INSTANCE; the flag counts as on
            // only when its value case is 1 and its boolean value is true.
            if(experiments==null) {
              experiments=ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag =
                (ExperimentFlag) experiments.flags.get(45776199L);
            if(flag==null) {
              flag=null;
            }
            if(flag!=null&&flag.valueCase==1&&(Boolean) flag.value) {
              handler.subscription=handler.subscribeToStream(loader, callback);
              break launch;
            }
          }
          // Coroutine path: the job runs in the scope the request context selects for this stream
          // config, and SubscribeCoroutine checks cancelled again under the lock before
          // subscribing.
          final CoroutineScope scope =
              handler.requestContext.selectCoroutineScope(
                  handler.streamConfig);
          final SubscribeCoroutine coroutine =
              new SubscribeCoroutine(this, handler, loader, callback, null);
          final CoroutineContext context =
              ScopeBuilder.build(scope, EmptyCoroutineContext.INSTANCE);
          final DeferredWrapper job =
              new DeferredWrapper(context);
          CoroutineStarter.start(1, coroutine, job, job);
          // Recorded under the lock, so a cancel that follows always finds the job to cancel.
          handler.pendingRequest=job;
        }
        cancelledBeforeRun=false;
      }
    }
    if(cancelledBeforeRun) {
      callback.onError(new CancellationException("Cancelled before run"));
    }
  }

  /**
   * Unlike start, a failure creating the session goes straight to onRequestError and returns
   * without taking the lock or checking cancelled.
   */
  @Override
  public final void startSafely(final PageCallback callback) {
    final AsyncConfigSession session;
    try {
      final OnesieRequestHandler handler =
          this.controller;
      session=handler.startOnesieRequest(handler.streamConfig, handler.requestConfig,
          handler.playerRequestFactory.getOptions());
    } catch (final Throwable e) {
      this.controller.onRequestError(e, callback);
      return;
    }
    final Object lock =
        this.lock;
    final OnesieRequestHandler handler =
        this.controller;
    boolean cancelledBeforeRun;
    synchronized(lock) {
      final boolean wasCancelled = this.cancelled;
      cancelledBeforeRun=false;
      // A session created after cancel is cancelled and released at once, then the callback gets
      // the "Cancelled before run" error.
      if(wasCancelled) {
        session.startAsync().cancel(false);
        session.release();
        cancelledBeforeRun=true;
      } else {
        // Stored before the coroutine starts, so cancel can reach the session while await is still
        // pending.
        task=session;
        final CoroutineScope scope =
            handler.requestContext.selectCoroutineScope(
                handler.streamConfig);
        final AwaitTaskCoroutine coroutine =
            new AwaitTaskCoroutine(session, callback, null);
        final CoroutineContext context =
            ScopeBuilder.build(scope, EmptyCoroutineContext.INSTANCE);
        final DeferredWrapper job =
            new DeferredWrapper(context);
        CoroutineStarter.start(1, coroutine, job, job);
        final CancellationHandler cancellationHandler =
            new CancellationHandler(handler, session, callback);
        // The handler runs when the job completes; CancellationHandler decides between teardown
        // and error reporting by the controller's own cancelled flag, not this class's field.
        job.invokeOnCompletion(true, new CompletionHandlerWrapper(cancellationHandler));
        handler.pendingRequest=job;
      }
    }
    if(cancelledBeforeRun) {
      callback.onError(new CancellationException("Cancelled before run"));
    }
  }

  /**
   * Returns false and releases the session if cancel already ran; otherwise the session replaces
   * any earlier task reference and is cancelled along with the request.
   */
  @Override
  public final boolean accepts(final AsyncConfigSession session) {
    boolean accepted;
    synchronized(lock) {
      if(cancelled) {
        session.release();
        accepted=false;
      } else {
        this.task=session;
        accepted=true;
      }
    }
    return accepted;
  }
}
