/*
 * Builds a new GlScene on every get() from injected providers: the context is read from the first
 * provider as a ContextBox, the event bus, rotation component and app components come from their
 * providers, and a fresh Handler is bound to the context's main looper. The fourth provider is
 * passed through unresolved as the scene's sceneProvider, and the third is resolved only to check
 * its value.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class GlSceneProvider implements Provider2 {
    private final InjectProvider sceneComponent;
    private final InjectProvider contextProvider;
    private final InjectProvider glProvider;
    private final InjectProvider sceneProviderRef;
    private final InjectProvider bufferProvider;
    private final InjectProvider configProvider;

    /**
     * Arguments are stored positionally; parameter and field names differ, so match them by order.
     */
    public GlSceneProvider(
            InjectProvider modeConfig,
            InjectProvider gamma,
            InjectProvider bufferConfig,
            InjectProvider audioConfig,
            InjectProvider rotationComponent,
            InjectProvider appConfig) {
        this.sceneComponent = modeConfig;
        this.contextProvider = gamma;
        this.glProvider = bufferConfig;
        this.sceneProviderRef = audioConfig;
        this.bufferProvider = rotationComponent;
        this.configProvider = appConfig;
    }

    @Override
    public final Object get() {
        // This provider is cast, not called, so it must be a ContextBox.
        Context context = ((ContextBox) this.sceneComponent).wrapper.context;

        EventBus eventBus = (EventBus)this.contextProvider.get();

        // Resolved only to fail fast when the binding yields null.
        ((PlaybackModality)
                ((AppComponent)
                        ((ComponentHolder3)
                                ((ComponentProviderHolder) this.glProvider).componentProvider.get())
                                .component)
                        .preferences
                        .get()).getClass();

        RotationComponent component = (RotationComponent)this.bufferProvider.get();
        AppComponents config = (AppComponents)this.configProvider.get();

        // Each call yields a new scene and a new main-looper Handler; nothing is cached.
        return new GlScene(
                context,
                eventBus,
                new Handler(context.getMainLooper()),
                this.sceneProviderRef,
                component,
                config);
    }
}
