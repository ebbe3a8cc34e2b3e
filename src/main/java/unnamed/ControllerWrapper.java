/*
 * Deprecated holder for one controller, which startListening creates on its first call and then
 * keeps.
 */
package unnamed;

@Deprecated
public final class ControllerWrapper {
    public final DefaultWatchInteractionLoggingController controller;

    public ControllerWrapper(DefaultWatchInteractionLoggingController controller) {
        this.controller = controller;
    }
}
