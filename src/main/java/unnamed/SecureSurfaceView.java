/*
 * SurfaceVideoView variant that marks its SurfaceView secure right after the base constructor
 * creates it, and reports SECURE_SURFACE as its type.
 */
package unnamed;

import android.content.Context;
import android.view.SurfaceHolder;

import java.util.concurrent.Executor;

public final class SecureSurfaceView extends SurfaceVideoView implements SurfaceHolder.Callback, VideoView {
    public SecureSurfaceView(Context context, ViewParams params, Executor executor) {
        super(context, params, executor);
        this.surfaceView.setSecure(true);
    }

    @Override
    public final SurfaceType getSurfaceType() {
        return SurfaceType.SECURE_SURFACE;
    }
}
