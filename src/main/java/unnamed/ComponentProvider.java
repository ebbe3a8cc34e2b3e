/*
 * Supplies video renderers on demand: each get call builds a new UnifiedSwitchingVideoRenderer
 * from the player factory's context, the renderer factory, the renderer owner, the codec adapter
 * factory and the core's load control.
 */
package unnamed;

import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;

import javax.inject.Provider;

public final class ComponentProvider implements Provider {
    public final PlayerFactory factory;
    public final RendererFactoryHolder rendererFactory;
    public final RendererOwner rendererOwner;
    public final MediaCodecAdapter.Factory codecAdapterFactory;
    public final PlayerCore core;

    public ComponentProvider(PlayerFactory factory,
                             RendererFactoryHolder rendererFactory,
                             RendererOwner rendererOwner,
                             MediaCodecAdapter.Factory codecAdapterFactory,
                             PlayerCore core) {
        this.factory = factory;
        this.rendererFactory = rendererFactory;
        this.rendererOwner = rendererOwner;
        this.codecAdapterFactory = codecAdapterFactory;
        this.core = core;
    }

    @Override
    public final Object get() {
        PlayerFactory factory = this.factory;
        // The core's loadControl is read on each call, not captured at construction, so a renderer
        // built later gets whatever control the core holds at that moment.
        return new UnifiedSwitchingVideoRenderer(
                factory.context,
                rendererFactory,
                rendererOwner,
                codecAdapterFactory,
                core.loadControl);
    }
}
