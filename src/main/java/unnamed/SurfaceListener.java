/*
 * Callbacks set on a VideoView through setSurfaceListener, covering attach, detach, label,
 * release, result and surface size.
 */
package unnamed;

import android.view.Surface;

public interface SurfaceListener {
    void onAttached();

    void onDetached();

    void onLabelChanged(String label);

    void onReleased();

    void onResult(boolean success, String str);

    void onSurfaceChanged(Surface surface, int width, int height);
}
