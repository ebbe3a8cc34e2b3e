package unnamed;

import android.content.Context;

/**
 * Builds a new caption container for 608 captions. It differs from CaptionOverlayProvider only in
 * its tag string.
 */
public final class Caption608OverlayProvider implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider captionStyleProvider;

    public Caption608OverlayProvider(InjectProvider contextProvider, InjectProvider captionStyleProvider) {
        this.contextProvider = contextProvider;
        this.captionStyleProvider = captionStyleProvider;
    }

    @Override
    public final Object get() {
        Context context = (Context) contextProvider.get();
        ViewHost2 style = (ViewHost2) captionStyleProvider.get();
        return new CaptionContainer(context, style, "player_overlay_caption_608");
    }
}
