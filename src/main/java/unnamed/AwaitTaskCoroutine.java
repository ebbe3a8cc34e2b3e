/*
 * Suspend lambda that starts the session's async work, suspends until the returned
 * ListenableFuture completes through the kotlinx-coroutines-guava await, then gives the
 * RawResponse to the listener. It is a two-argument coroutine body: invoke builds a fresh instance
 * bound to the given completion and runs invokeSuspend with Unit. The label field records whether
 * the first step has already run, so a resumed call goes straight to delivering the result. A
 * failed Result is rethrown unchecked rather than passed to the listener.
 */
package unnamed;

import kotlin.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.guava.ListenableFutureKt;

final class AwaitTaskCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * 0 until startAsync has been called; set to 1 just before await, so a later resumption takes
   * the other branch with the awaited value as result.
   */
  int label;

  final AsyncConfigSession task;

  final PageCallback listener;

  public AwaitTaskCoroutine(final AsyncConfigSession task, final PageCallback listener,
      final Continuation completion) {
    super(2,completion);
    this.task=task;
    this.listener=listener;
  }

  /**
   * The scope argument is unused; the copy bound to the new completion does the work, so this
   * instance's label is never advanced by invoke.
   */
  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    final CoroutineScope coroutineScope = (CoroutineScope) scope;
    final Continuation completion = (Continuation) continuation;
    return new AwaitTaskCoroutine(task, listener, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A non-zero label means this call is a resumption after suspension: result holds the
      // future's value, or a failure, which is rethrown.
      if(label!=0) {
        if(result instanceof Result.Failure) {
          throw ((Result.Failure) result).exception;
        }
      } else {
        if(result instanceof Result.Failure) {
          throw ((Result.Failure) result).exception;
        }
        final ListenableFuture future = task.startAsync();
        // The label must be set before await, because await may suspend and the next entry into
        // invokeSuspend must not call startAsync a second time.
        label=1;
        result=ListenableFutureKt.await(future, this);
        // COROUTINE_SUSPENDED goes back to the dispatcher; the coroutine machinery later calls
        // invokeSuspend again with the future's value, and label 1 routes that call past
        // startAsync.
        if(result==suspended) {
          return suspended;
        }
      }
      // getClass acts as a null check: a null awaited value throws NullPointerException before any
      // callback runs.
      result.getClass();
      final PageCallback callback = listener;
      // onResponse comes before onComplete, and both run only on success. Failures are thrown out of
      // the coroutine instead.
      callback.onResponse((RawResponse) result);
      callback.onComplete();
      suspended=Unit.INSTANCE;
      return suspended;
    } catch (final Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final Continuation create(final Object value,
      final Continuation completion) {
    return new AwaitTaskCoroutine(task, listener, completion);
  }

  /**
   * Casting to the unchecked type parameter lets checked Throwables leave invokeSuspend without
   * being declared or wrapped.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t)
      throws T {
    throw (T) t;
  }
}
