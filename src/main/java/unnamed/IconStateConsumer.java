/*
 * Forwards each player state event to bindIcon, using the view, message and themed context held by
 * its delegate.
 */
package unnamed;

import android.view.ContextThemeWrapper;

public final class IconStateConsumer implements ValueConsumer {
    public final Function2 delegate;

    public IconStateConsumer(Function2 function2) {
        this.delegate = function2;
    }

    @Override
    public final void accept(Object obj) {
        int i = ((YouTubePlayerStateEvent) obj).state;
        // The delegate must be an IconStateRenderer; its fields are read directly and its apply is
        // never called.
        IconStateRenderer iconStateRenderer = (IconStateRenderer) this.delegate;
        ContextThemeWrapper themedContext = iconStateRenderer.themedContext;
        StringsMessageImpl stringsMessageImpl = iconStateRenderer.message;
        IconNodeView iconNodeView = iconStateRenderer.view;
        iconStateRenderer.factory.bindIcon(i, iconNodeView, stringsMessageImpl, themedContext);
    }
}
