/*
 * Litho builder around a prepared UnpluggedTenxComponent that records in a BitSet which of its ten
 * required props have been set; build checks them before returning that same component instance.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class UnpluggedTenxComponentBuilder extends Component.Builder {
    private final String[] requiredPropertyNames = {
            "cornerRadius",
            "isTabletEnabled",
            "radiusCorners",
            "shouldSetFocus",
            "spoilerModeBadgeBackgroundColor",
            "spoilerModeBadgeText",
            "spoilerModeEntities",
            "tenxId",
            "thumbnail",
            "videoId"
    };
    public final BitSet setPropertyFlags;
    public final UnpluggedTenxComponent component;

    public UnpluggedTenxComponentBuilder(ComponentContext context, UnpluggedTenxComponent component) {
        super(context, component);
        this.setPropertyFlags = new BitSet(10);
        this.component = component;
        this.setPropertyFlags.clear();
    }

    @Override
    public final Component build() {
        // checkRequired receives the count, the flags and the prop names together, so it can match
        // unset flags to their names.
        checkRequired(10, this.setPropertyFlags, this.requiredPropertyNames);
        return this.component;
    }
}
