/*
 * Feeds five combined values into PanelController2.createHeightStream for the layout given to the
 * constructor, unpacking a PanelStateHolder, three Integers and an Optional in argument order.
 */
package unnamed;

import com.google.common.base.Optional;

public final class AnchorResolver implements FiveValueCombiner {

    public final EngagementPanelAnimationController layout;

    public AnchorResolver(EngagementPanelAnimationController layout) {
        this.layout = layout;
    }

    @Override
    public Object a(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        PanelStateHolder state = (PanelStateHolder) arg1;
        int min = (Integer) arg2;
        int max = (Integer) arg3;
        int anchoredPosition = (Integer) arg4;
        Optional isInOffscreenMode = (Optional) arg5;
        // A fixed 0 fills the bound slot between max and anchoredPosition, and a null Integer
        // argument fails earlier, during unboxing.
        return PanelController2.createHeightStream(layout, state, min, max, 0,
                anchoredPosition, isInOffscreenMode);
    }
}
