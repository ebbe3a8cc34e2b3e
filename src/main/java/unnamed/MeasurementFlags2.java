/*
 * Mutable option flags for a tracker; only isActive defaults to true.
 */
package unnamed;

public final class MeasurementFlags2 {
  public boolean audioEnabled;
  public boolean hasVideo;
  public boolean isActive = true;
  public boolean isFullscreen;
  public boolean strict;
}
