package unnamed;

import android.view.Surface;

/**
 * Callbacks of a video surface's life: attached, detached, label changes, release, the result of
 * an operation and surface size changes.
 */
public interface VideoSurfaceListener {
  void onAttached();

  void onDetached();

  void onLabelChanged(String label);

  void onReleased();

  void onResult(boolean result, String message);

  void onSurfaceChanged(Surface surface, int width, int height);
}
