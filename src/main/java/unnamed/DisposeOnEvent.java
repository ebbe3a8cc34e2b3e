/*
 * Consumer that ignores its value and calls onResume on its held Callbacks.
 */
package unnamed;

public final class DisposeOnEvent implements ValueConsumer {
    public final Callbacks holder;

    public DisposeOnEvent(Callbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        this.holder.onResume();
    }
}
