/*
 * Unboxes a Boolean and hands it to the dispatcher's dispatchState with false as the second
 * argument; a null input throws NullPointerException.
 */
package unnamed;

public final class DispatchStateConsumer implements ValueConsumer {
    public final ModalityFlagDispatcher dispatcher;

    public DispatchStateConsumer(ModalityFlagDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void accept(Object flagObj) {
        boolean flag = ((Boolean) flagObj).booleanValue();
        dispatcher.dispatchState(flag, false);
    }
}
