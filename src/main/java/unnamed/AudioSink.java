/*
 * Playback contract: drain with a completion callback, volume, stop and release.
 */
package unnamed;

public interface AudioSink {
  void drain(Runnable runnable);

  void release();

  void setVolume(float f);

  void stop();
}
