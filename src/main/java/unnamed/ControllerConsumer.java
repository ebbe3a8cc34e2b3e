/*
 * Turns each value accepted from a stream into a call to the controller's onTrigger; a value that
 * is not a String fails the cast first.
 */
package unnamed;

public final class ControllerConsumer implements ValueConsumer {
    public final StateController controller;

    public ControllerConsumer(StateController stateController) {
        this.controller = stateController;
    }

    @Override
    public final void accept(Object obj) {
        String it = (String) obj;
        this.controller.onTrigger();
    }
}
