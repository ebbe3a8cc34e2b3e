/*
 * Coroutine body launched by RequestLifecycleImpl.start that subscribes the controller to the
 * loader only if the lifecycle has not been cancelled. The check and the subscription run together
 * under the lifecycle lock, the same lock cancel holds. So either cancel runs first and nothing
 * subscribes, or the Disposable is stored before cancel can dispose it. The body never suspends.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class SubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final RequestLifecycleImpl state;

  final OnesieRequestHandler controller;

  final bvkf task;

  final PageCallback listener;

  public SubscribeCoroutine(final RequestLifecycleImpl state, final OnesieRequestHandler controller,
      final bvkf task, final PageCallback listener, final Continuation completion) {
    super(2,completion);
    this.state=state;
    this.controller=controller;
    this.task=task;
    this.listener=listener;
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final Continuation completion = (Continuation) continuation;
    // Unlike ControllerStartCoroutine.invoke, this runs invokeSuspend on the new instance, so the
    // failure check and the lock also apply here.
    return new SubscribeCoroutine(state, controller, task, listener, completion)
        .invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    try {
      if(result instanceof Result.Failure) {
        throw ((Result.Failure) result).exception;
      }
      final RequestLifecycleImpl lifecycle =
          state;
      final OnesieRequestHandler handler =
          controller;
      final bvkf loader =
          task;
      final PageCallback callback =
          listener;
      synchronized(lifecycle.lock) {
        // An early return on cancellation leaves subscription untouched and delivers nothing to
        // the callback.
        if(lifecycle.cancelled) {
          return Unit.INSTANCE;
        }
        handler.subscription=handler.subscribeToStream(loader, callback);
      }
      return Unit.INSTANCE;
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Continuation create(final Object value,
      final Continuation completion) {
    return new SubscribeCoroutine(state, controller, task, listener, completion);
  }

  /**
   * Lets checked Throwables leave invokeSuspend without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t)
      throws T {
    throw (T) t;
  }
}
