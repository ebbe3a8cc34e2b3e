/*
 * Unpacks a six-element array into the arguments of PanelController2.createHeightStream for the
 * layout given to the constructor: a PanelStateHolder, four Integers and an offscreen flag.
 */
package unnamed;

import com.google.common.base.Optional;

public final class PanelArrayMapper implements Scheduler3 {

    public final EngagementPanelAnimationController layout;

    public PanelArrayMapper(EngagementPanelAnimationController layout) {
        this.layout = layout;
    }

    @Override
    public Object apply(Object arg) {
        // The array needs at least six elements in this order, because a shorter array throws
        // ArrayIndexOutOfBoundsException, a wrong type throws ClassCastException and a null
        // Integer throws during unboxing.
        Object[] items = (Object[]) arg;
        PanelStateHolder action = (PanelStateHolder) items[0];
        int breakpoint = (Integer) items[1];

        int[] bounds = {(Integer) items[2], (Integer) items[3], (Integer) items[4]};

        Optional isInOffscreenMode;

        Object obj = items[5];

        // Only an Optional holding a Boolean is passed on, as Optional.of that Boolean, and any
        // other sixth element, including an absent Optional, becomes baar.a.
        if (obj instanceof Optional) {
            Optional optional = (Optional) obj;
            if (optional.isPresent() && optional.get() instanceof Boolean) {
                Boolean b = (Boolean) optional.get();
                isInOffscreenMode = Optional.of(b);
            } else {
                isInOffscreenMode = baar.a;
            }
        } else {
            isInOffscreenMode = baar.a;
        }

        return PanelController2.createHeightStream(layout, action, breakpoint, bounds[0],
                bounds[1], bounds[2], isInOffscreenMode);
    }
}
