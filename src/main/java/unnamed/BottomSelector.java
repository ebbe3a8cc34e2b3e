/*
 * Picks a bottom coordinate for a PanelState by its ordinal, choosing among 0, the content
 * rectangle's bottom and three supplied Integer bottoms.
 */
package unnamed;

import android.graphics.Rect;

public final class BottomSelector implements FiveValueCombiner {

    @Override
    public Object a(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
        Rect contentRect = (Rect) arg1;
        Integer minBottom = (Integer) arg2;
        Integer maxBottom = (Integer) arg3;
        Integer anchorBottom = (Integer) arg4;
        PanelState action = (PanelState) arg5;
        int bottom = contentRect.bottom;
        int minY = minBottom;
        int maxY = maxBottom;
        int anchorY = anchorBottom;
        // Ordinal 0 gives 0, 1 gives maxY, 3 gives the content bottom and 4 gives anchorY, while
        // ordinal 2 or any ordinal above 4 falls through to minY.
        switch (action.ordinal()) {
            case 0:
                return 0;
            case 1:
                return maxY;
            case 3:
                return bottom;
            case 4:
                return anchorY;
        }
        return minY;
    }
}
