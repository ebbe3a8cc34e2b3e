/*
 * Maps a ViewHost2 to the integer stored under its label in the controller's labels map. Labels
 * with no entry map to 0, so they rank the same as a label explicitly mapped to 0.
 */
package unnamed;

import java.util.function.ToIntFunction;

public final class LabelKeyFunction
    implements ToIntFunction {
    public final OverlayController controller;

    public LabelKeyFunction(OverlayController overlayController) {
        controller = overlayController;
    }

    @Override
    public final int applyAsInt(Object element) {
        String s = ((ViewHost2) element).getLabel();
        Integer labelKey = (Integer) controller.labels.get(s);
        if (labelKey == null) {
            return 0;
        }
        return labelKey.intValue();
    }
}
