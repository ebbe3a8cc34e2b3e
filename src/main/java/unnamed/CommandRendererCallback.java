/*
 * Takes a SegmentExtension command or a Command2 renderer through separate callbacks.
 */
package unnamed;

public interface CommandRendererCallback {
  void handleCommand(final SegmentExtension command);
  void handleRenderer(final Command2 renderer);
}
