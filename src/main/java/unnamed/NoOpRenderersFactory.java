package unnamed;

import android.os.Handler;

/**
 * Always returns the shared PlayerController.RENDERERS array and ignores every listener passed in.
 */
public final class NoOpRenderersFactory implements cin {
    @Override
    public final cih[] ex(Handler handler, die videoListener, cnn audioListener, dbt textListener, cwv metadataListener) {
        return ExoPlayerController.RENDERERS;
    }

    @Override
    public final void ey(cih renderer) {
    }
}
