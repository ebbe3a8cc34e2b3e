/*
 * Overlay view sized to its parent through LayoutParams(-1, -1), which is MATCH_PARENT in both
 * directions. It is painted with a theme color and starts GONE (8); SpoilerShieldSubscription and
 * its handlers change its visibility.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public final class SpoilerShieldView extends ViewHostFrameLayout {
    public SpoilerShieldView(Context context) {
        super(context);
        int color = ThemeColors.resolveColor(context, 2130971094);
        this.setBackgroundColor(color);
        this.setVisibility(8);
    }

    @Override
    public final ViewGroup.LayoutParams createLayoutParams() {
        return new ViewGroup.LayoutParams(-1, -1);
    }

    @Override
    public final String getLabel() {
        return "player_overlay_spoiler_shield";
    }
}
