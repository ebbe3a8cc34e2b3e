/*
 * Checks the layout built for an ad break response slot. A null layout comes back as null.
 * Composite player bytes, media and media break layouts are returned unchanged. Any other type
 * throws IllegalStateException naming that type, so a forecasting layout ends with "Received
 * LAYOUT_TYPE_FORECASTING".
 */
package unnamed;

import com.google.common.base.Strings;

public final class AdBreakResponseLayoutValidator implements AdapterDecorator {
    @Override
    public final AdLayout decorate(AbstractAdSlot slot, AdLayout layout) {
        if (layout == null) {
            return null;
        }
        boolean z = layout.getLayoutType() == LayoutType.LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA || layout.getLayoutType() == LayoutType.LAYOUT_TYPE_MEDIA_BREAK;
        String name = layout.getLayoutType().name();
        if (z) {
            return layout;
        }
        throw new IllegalStateException(Strings.lenientFormat("Expected LAYOUT_TYPE_COMPOSITE_PLAYER_BYTES. Received %s", name));
    }
}
