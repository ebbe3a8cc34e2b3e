/*
 * Maps a ViewHost2 to the integer stored under its label in the controller's positions map. A
 * label with no entry maps to 0, the same as a label mapped to 0 explicitly.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class PositionKeyFunction
    implements ToIntFunction {
    public final OverlayController controller;

    public PositionKeyFunction(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final int applyAsInt(Object element) {
        String s = ((ViewHost2) element).getLabel();
        Integer positionKey = (Integer) controller.positions.get(s);
        if (positionKey == null) {
            return 0;
        }
        return positionKey.intValue();
    }
}
