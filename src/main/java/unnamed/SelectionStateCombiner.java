/*
 * Chooses the height stream for a panel state. A present false flag gives bvsk(baar.a). Otherwise
 * it takes the state's own source, or else the stream from layout.createSettleAnimator, maps that
 * stream's heights into Optionals, and passes them with a lone baar.a to bvql.
 */
package unnamed;

import com.google.common.base.Optional;

/**
 * Builds the panel height stream for a {@link PanelStateHolder}. When the optional flag in the
 * fourth argument is present and false, only an absent value is emitted.
 */
public final class SelectionStateCombiner implements FourValueCombiner {

    public final EngagementPanelAnimationController layout;

    public SelectionStateCombiner(EngagementPanelAnimationController layout) {
        this.layout = layout;
    }

    @Override
    public Object a(Object arg1, Object arg2, Object arg3, Object arg4) {
        PanelStateHolder state = (PanelStateHolder) arg1;
        int startingHeight = (Integer) arg2;
        int currentHeight = (Integer) arg3;
        Optional forceAnimation = (Optional) arg4;

        Observable2 settleHeightStream;
        // An absent flag or a present true takes the else branch, and a present value that is not
        // a Boolean throws ClassCastException.
        if (forceAnimation.isPresent() && !(Boolean) forceAnimation.get()) {
            settleHeightStream = new bvsk(baar.a);
        } else {
            Observable2 heightState;
            // A state that carries its own source stream uses it directly and never reaches
            // createSettleAnimator.
            if (state.getSource().isPresent()) {
                heightState = (Observable2) state.getSource().get();
            } else {
                int ordinal = state.getState().ordinal();
                // The condition reduces to ordinal == 3, so state 3 targets currentHeight and
                // every other state targets 0; for example, starting at 400 with ordinal 3 and
                // currentHeight 250 goes from 400 toward 250.
                int targetHeight = ordinal != 0 && ordinal != 1 && ordinal == 3 ? currentHeight : 0;
                Integer initialValue = 0;
                heightState = layout.createSettleAnimator(startingHeight, targetHeight,
                        layout.shortAnimTime, new bvsk(initialValue),
                        EngagementPanelAnimationController.NO_OP_CALLBACK);
            }

            // Each height is wrapped by IntegerOptionalWrapper, so a null height throws, and the
            // two sources go to bvql with the heights first and baar.a second.
            bvsn presentHeights = new bvsn(heightState, new IntegerOptionalWrapper());
            bvsk absentHeight = new bvsk(baar.a);
            bygr[] sources = {presentHeights, absentHeight};
            settleHeightStream = new bvql(sources);
        }

        return settleHeightStream;
    }
}
