/*
 * Receives session callbacks: end, position in whole seconds, segment readiness and rendered
 * frames.
 */
package unnamed;

public interface RenderListener {
  void onEnded();

  void onPositionChanged(long positionSeconds);

  void onSegmentReady(TenxOverlayState tenxOverlayState);

  void onFrameRendered(TenxOverlayState tenxOverlayState, long time);

}
