/*
 * Coroutine body whose only work is to subscribe the controller to the given loader and store the
 * resulting Disposable in controller.subscription, where DisposeSubscriptionAction and
 * RequestLifecycleImpl.cancel can later dispose it. It never suspends: invoke and invokeSuspend
 * both subscribe directly and return Unit. Unlike SubscribeCoroutine, it takes no lock and reads
 * no cancelled flag.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

final class ControllerStartCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  final OnesieRequestHandler controller;

  final bvkf task;

  final PageCallback listener;

  public ControllerStartCoroutine(final OnesieRequestHandler controller, final bvkf task,
      final PageCallback listener, final Continuation completion) {
    super(2,completion);
    this.controller=controller;
    this.task=task;
    this.listener=listener;
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final Continuation completion = (Continuation) continuation;
    // invoke builds an instance bound to the completion but then subscribes inline from that
    // instance's fields, without calling invokeSuspend, so on this path no Result failure check
    // runs.
    final ControllerStartCoroutine coroutine =
        new ControllerStartCoroutine(this.controller, this.task, this.listener, completion);
    final OnesieRequestHandler handler =
        coroutine.controller;
    final bvkf loader =
        coroutine.task;
    final PageCallback callback =
        coroutine.listener;
    final Unit result = Unit.INSTANCE;
    handler.subscription=handler.subscribeToStream(loader, callback);
    return result;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    try {
      // A failed Result is rethrown before subscribing, so no subscription is stored.
      if(result instanceof Result.Failure) {
        throw ((Result.Failure) result).exception;
      }
      final OnesieRequestHandler handler =
          controller;
      // Assigning the field replaces any earlier Disposable without disposing it.
      handler.subscription=handler.subscribeToStream(task, listener);
      return Unit.INSTANCE;
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Continuation create(final Object value,
      final Continuation completion) {
    return new ControllerStartCoroutine(controller, task, listener, completion);
  }

  /**
   * Lets checked Throwables leave invokeSuspend without being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t)
      throws T {
    throw (T) t;
  }
}
