/*
 * Renderers factory that ignores its handler and listeners. Every call returns the same
 * ExoPlayerController.RENDERERS array, so all players built with it share those renderer
 * instances. ey does nothing with the renderer it receives.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class NoOpRenderersFactory implements RenderersFactory {
    @Override
    public final Renderer[] createRenderers(Handler handler, VideoRendererEventListener videoListener, AudioRendererEventListener audioListener, TextOutput textListener, MetadataOutput metadataListener) {
        return ExoPlayerController.RENDERERS;
    }

    @Override
    public final void ey(Renderer renderer) {
    }
}
