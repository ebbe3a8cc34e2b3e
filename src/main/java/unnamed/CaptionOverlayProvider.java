package unnamed;

import android.content.Context;

/**
 * Builds a new caption container on every get(), from a context and a caption view host, under
 * its own tag.
 */
public final class CaptionOverlayProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider captionStyleProvider;

    public CaptionOverlayProvider(InjectProvider contextProvider, InjectProvider captionStyleProvider) {
        this.contextProvider = contextProvider;
        this.captionStyleProvider = captionStyleProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ViewHost2 style = (ViewHost2) captionStyleProvider.get();
        return new CaptionContainer(context, style, "player_overlay_caption");
    }
}
