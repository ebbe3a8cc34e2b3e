/*
 * Pairs a PanelState with an ImmutableList into a StateConfigPair; either cast fails on any other
 * type.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class SheetItemPairer implements bvlt {
    @Override
    public final Object a(Object p0, Object p1) {
        PanelState state = (PanelState) p0;
        ImmutableList config = (ImmutableList) p1;
        return new StateConfigPair(state, config);
    }
}
