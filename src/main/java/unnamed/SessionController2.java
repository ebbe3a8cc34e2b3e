/*
 * Drives a session for an id on an output Surface, optionally reporting to a RenderListener, with
 * stop, pause and resume.
 */
package unnamed;

import android.view.Surface;

public interface SessionController2 {

  void start(String tenxId, Surface surface);

  void startWithListener(String tenxId, Surface surface, RenderListener renderListener);

  void stop();

  void pause();

  void resume();

}
