/*
 * Holds the TransitionControllerImpl that handleBackFragment hands to a StackHost as its listener.
 */
package unnamed;

public final class ControllerHolder7 {
    public final TransitionControllerImpl controller;

    public ControllerHolder7(final TransitionControllerImpl controller) {
        super();
        this.controller = controller;
    }
}
