/*
 * Bound function reference to DebouncedSubscriber's calculatePlayerHeight, which turns a FoldState
 * and window insets into a height. Both arguments are null-checked through getClass first, and
 * only a ClamshellPositionState can yield a height; any other state type returns -2.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

final class PlayerHeightCalculator extends FunctionReferenceImpl implements Function2 {
    public PlayerHeightCalculator(Object obj) {
        super(2, obj, DebouncedSubscriber.class, "calculatePlayerHeight",
            "calculatePlayerHeight(Lcom/google/android/libraries/youtube/common/ui/foldables/FoldableStates$State;Lcom/google/android/libraries/youtube/common/ui/WindowInsets;)I", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        FoldState stateHolder = (FoldState) obj;
        ContentSource windowInsets = (ContentSource) obj2;
        stateHolder.getClass();
        windowInsets.getClass();
        DebouncedSubscriber dbSub = (DebouncedSubscriber) this.receiver;
        // -2 unless the fold leaves a positive height below the top inset.
        Object result = -2;
        if (stateHolder instanceof ClamshellPositionState) {
            // The larger of the stable and system window top insets is used; for example, 24 and
            // 80 give 80.
            int topInset = Math.max(((WindowInsets) windowInsets.getContent()).stableInsets.top,
                    ((WindowInsets) windowInsets.getContent()).systemWindowInsets.top);
            ClamshellPositionState clamshellState = (ClamshellPositionState) stateHolder;
            int position = clamshellState.getPosition();
            Integer fallback = Integer.valueOf(position - topInset);
            // Position 900 with inset 80 returns 820, while position 60 gives -20, which is nulled
            // and replaced by -2.
            if (fallback.intValue() <= 0) {
                fallback = null;
            }
            result = fallback != null ? fallback : -2;
        }
        return result;
    }
}
