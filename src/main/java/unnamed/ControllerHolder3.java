/*
 * Holds one InlinePlaybackController reference so other code can reach it.
 */
package unnamed;

final class ControllerHolder3 {
    final InlinePlaybackController controller;

    public ControllerHolder3(InlinePlaybackController controller) {
        this.controller = controller;
    }
}
