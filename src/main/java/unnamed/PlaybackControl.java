/*
 * Declares the lifecycle of playback that renders onto an Android Surface.
 */
package unnamed;

import android.view.Surface;

public interface PlaybackControl {
  void setSurface(Surface surface);

  void start();

  void pause();

  void stop();

  void release();
}
