package unnamed;

import android.content.res.Resources;
import android.graphics.Rect;

// Maps a view's layout Rect to its effective width (with sign depending on RTL).
public final class RectWidthMapper implements Scheduler3 {
    public final PanelController3 owner;

    public RectWidthMapper(PanelController3 panelController3) {
        this.owner = panelController3;
    }

    @Override
    public final Object apply(Object obj) {
        int i;
        Rect rect = (Rect) obj;
        Resources resources = owner.context.getResources();
        int version = PanelViews.sdkVersion;
        // Direction 1 is right-to-left, so a 300-wide rect maps to -300; otherwise 300.
        if (resources.getConfiguration().getLayoutDirection() == 1) {
            i = -rect.width();
        } else {
            i = rect.width();
        }
        return i;
    }
}
