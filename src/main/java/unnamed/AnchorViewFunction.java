/*
 * Picks the view a menu anchors to from a spec map. It checks a fixed list of keys in priority
 * order and falls back to the view held by the resolver's viewFinder.
 */
package unnamed;

import android.view.View;

import j$.util.function.Function$_CC;

import java.util.Map;
import java.util.function.Function;

public final class AnchorViewFunction implements Function {
    public final MenuEndpointCommandResolver resolver;

    public AnchorViewFunction(MenuEndpointCommandResolver resolver) {
        this.resolver = resolver;
    }

    public final Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object obj) {
        Map map = (Map) obj;
        // Keys are tested in order, so a map holding both the sports bell and DVR keys yields the
        // sports bell view. A key present with a null value returns null rather than falling
        // through to the next key.
        if (map.containsKey("sports_bell_anchor_view_key")) {
            return (View) map.get("sports_bell_anchor_view_key");
        }
        if (map.containsKey("dvr_button_anchor_view_key")) {
            return (View) map.get("dvr_button_anchor_view_key");
        }
        if (map.containsKey("grid_video_anchor_view_key")) {
            return (View) map.get("grid_video_anchor_view_key");
        }
        if (map.containsKey("game_card_anchor_view_key")) {
            return (View) map.get("game_card_anchor_view_key");
        }
        if (map.containsKey("com.google.android.libraries.youtube.rendering.elements.sender_view")) {
            return (View) map.get("com.google.android.libraries.youtube.rendering.elements.sender_view");
        }
        // Fallback when no key matches: whatever viewFinder's reference currently holds, which may
        // be null.
        return (View) this.resolver.viewFinder.ref.get();
    }

    public final Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }
}
