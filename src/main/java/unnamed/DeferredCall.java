/*
 * Continuation for Dispatcher2.execute: on resumption it stores the result in value, sets bit 31
 * of bits, and calls owner.execute again with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.MutexImpl;

final class DeferredCall extends ContinuationImpl {
  int bits;

  final Dispatcher2 owner;
  Object value;
  MutexImpl cache;

  public DeferredCall(Dispatcher2 owner, Continuation c) {
    super(c, c.getContext());
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object value) {
    this.value = value;
    this.bits |= 1 << 31;
    return owner.execute(this);
  }
}
