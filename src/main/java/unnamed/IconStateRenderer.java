/*
 * Holds the four values needed to redraw one icon view; IconStateConsumer reads these fields
 * directly.
 */
package unnamed;

import android.view.ContextThemeWrapper;
import kotlin.Unit;

/**
 * Turns each player lifecycle event into a bindIcon call with a fixed view, message and themed
 * context. It always returns Unit.INSTANCE.
 */
public final class IconStateRenderer implements Function2 {
    public final PlayPauseNodeType factory;
    public final IconNodeView view;
    public final StringsMessageImpl message;
    /**
     * Built once per initNodeView call from the theme chosen there, so every redraw through this
     * renderer uses that theme.
     */
    public final ContextThemeWrapper themedContext;

    public IconStateRenderer(PlayPauseNodeType playPauseNodeType, IconNodeView iconNodeView, StringsMessageImpl stringsMessageImpl, ContextThemeWrapper contextThemeWrapper) {
        this.factory = playPauseNodeType;
        this.view = iconNodeView;
        this.message = stringsMessageImpl;
        this.themedContext = contextThemeWrapper;
    }

    @Override
    public final Object apply(Object obj) {
        // The event's state field selects the icon, as traced in bindIcon.
        int state = ((YouTubePlayerStateEvent) obj).state;
        IconNodeView iconNodeView = this.view;
        StringsMessageImpl stringsMessageImpl = this.message;
        this.factory.bindIcon(state, iconNodeView, stringsMessageImpl, this.themedContext);
        return Unit.INSTANCE;
    }
}
