/*
 * Turns one combined release tuple into a TouchReleaseWithResultingSizeState. The argument order
 * matches the combineWithLatest call in PanelStateViewModel: release type, top offset, bottom
 * offset, fling value and current panel state.
 */
package unnamed;

public final class PanelReleaseStateCombiner implements FiveArgFunction {
    public final PanelStateCalculator calculator;

    public PanelReleaseStateCombiner(PanelStateCalculator calculator) {
        this.calculator = calculator;
    }

    @Override
    public final Object combine(Object v1, Object v2, Object v3, Object v4, Object v5) {
        TouchReleaseType t = (TouchReleaseType) v1;
        Integer i2 = (Integer) v2;
        Integer i3 = (Integer) v3;
        Integer i4 = (Integer) v4;
        PanelState s5 = (PanelState) v5;
        int zero = PanelStateViewModel.ZERO;
        PanelStateTransition transition;
        // A fling value of 1 uses the vertical path with the bottom offset; any other value uses
        // the horizontal path with the top offset as the anchor.
        if (i4.intValue() == 1) {
            transition = calculator.getOffsetTransition(t, i3.intValue(), s5);
        } else {
            transition = calculator.getLayoutTransition(t, i2.intValue(), s5);
        }
        // The cast fails with ClassCastException if the calculator returns a transition that is
        // not a SizeStateResult.
        SizeStateResult sizeTransition = (SizeStateResult) transition;
        return new TouchReleaseWithResultingSizeState(t, sizeTransition.sizeState, sizeTransition.hideIntercepted);
    }
}
