/*
 * View contract driven by the controller's handlers. The code here sets fullscreen, loading,
 * playability, markers, titles and errors on it, and resets it when a stage becomes NEW.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.Map;

public interface PlayerOverlay {
   void onStateChanged(ControlsState update);
   void showError(ErrorMessageRenderer error, boolean recoverable);
   void setTitle(String title, boolean recoverable);
   void setFullscreen(boolean fullscreen);
   void setDescription(CharSequence description);
   void setPlayable(boolean playable);
   void setLoading(boolean loading);
   void setControlsConfig(VideoType config);
   /**
    * TimelineMarkerHandler passes its whole marker map, keyed by marker type, on every change.
    */
   void setMarkers(Map markers);
   void setProgress(long positionMs, long durationMs, long bufferedMs, long totalDurationMs, long lastPositionMs);
   void setListener(OverlayListener listener);
   void show2();
   void hide();
   void dismiss();
   void reset();
   boolean onKeyDown(int keyCode, KeyEvent event);
   boolean onKeyUp(int keyCode, KeyEvent event);
   void onPause();
}
