/*
 * Consumer that ignores the value it receives and runs the wrapped Runnable once per value.
 */
package unnamed;

public final class RunnableConsumer2 implements ValueConsumer {
    public final Runnable action;

    public RunnableConsumer2(Runnable runnable) {
        this.action = runnable;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        this.action.run();
    }
}
