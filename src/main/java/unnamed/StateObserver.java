/*
 * Forwards each LifecycleState it accepts to the wrapped emitter, and drops values once that
 * emitter is DISPOSED. Values that are not states fail the cast.
 */
package unnamed;

public final class StateObserver implements ValueConsumer {
    public final bvkg disposable;

    public StateObserver(final bvkg disposable) {
        this.disposable = disposable;
    }

    @Override
    public final void accept(final Object o) {
        final LifecycleState lifecycleState = (LifecycleState)o;
        if (((DisposableRef)this.disposable).get() != DisposableHelper.DISPOSED) {
            this.disposable.onNext(lifecycleState);
        }
    }
}
