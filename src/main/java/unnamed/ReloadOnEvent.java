/*
 * Consumer that ignores its value and calls onStop on its held Callbacks.
 */
package unnamed;

public final class ReloadOnEvent implements ValueConsumer {
    public final Callbacks holder;

    public ReloadOnEvent(Callbacks holder) {
        this.holder = holder;
    }

    @Override
    public final void accept(Object o) {
        this.holder.onStop();
    }
}
