/*
 * Pairs a SurfaceTexture with a mutable frameAvailable flag that starts false.
 */
package unnamed;

import android.graphics.SurfaceTexture;

final class SurfaceTextureHolder {

    public final SurfaceTexture surfaceTexture;

    public boolean frameAvailable;

    public SurfaceTextureHolder(SurfaceTexture surfaceTexture) {
        this.surfaceTexture = surfaceTexture;
        this.frameAvailable = false;
    }
}
