/*
 * Animates the panel's height between panel states and hands each animation, with its target
 * state, to the shared state manager. The constructor fixes the anchor data once: whether the
 * anchored panel state reports an item visible for the current orientation, and which snap states
 * to pick from. fadeIn and fadeOut both turn a target PanelState into a height through
 * resolveHeight and ask the owner controller for a settle animation toward it. Each then pushes a
 * SizeStateRequest carrying that animation onto visibilityRelay, and neither subscribes to the
 * animation itself.
 */
package unnamed;

import android.view.View;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

public final class AnchoredTransitionAnimator implements VisibilityAnimator {
    final EngagementPanelAnimationController owner;
    private final boolean isAnchored;
    private final ImmutableSet anchorState;

    public AnchoredTransitionAnimator(EngagementPanelAnimationController owner, PageDelegate anchoredPanelState) {
        this.owner = owner;
        // With no anchored panel state, the panel counts as not anchored and falls back to the
        // shared snap states.
        isAnchored =
                anchoredPanelState == null
                        ? false
                        : anchoredPanelState.isItemVisible(
                                owner.context.getResources().getConfiguration().orientation);
        anchorState =
                anchoredPanelState == null
                        ? SnapStateConstants.snapStates
                        : anchoredPanelState.getDataSource();
    }

    /** Maps a panel state, by its ordinal, to the height the panel settles at. */
    private int resolveHeight(PanelState state) {
        int ordinal = state.ordinal();
        // Ordinal 3 returns the visible bottom at once, ordinals 0, 1, 2 and 4 fall through to the
        // switch, and any other ordinal throws; inside the switch, ordinal 2 takes the default
        // branch and gets the min height.
        if (ordinal != 0 && ordinal != 1 && ordinal != 2) {
            if (ordinal == 3) {
                return owner.layoutBounds.getVisibleRect().bottom;
            }
            if (ordinal != 4) {
                throw new RuntimeException(null, null);
            }
        }
        PanelHost layout = owner.layoutBounds;
        int visibilityBottom = layout.getVisibleRect().bottom;
        int peekHeight = layout.getMinHeight();
        int fullHeight = layout.getMaxHeight();
        int halfHeight = layout.getCurrentHeight();
        switch (state.ordinal()) {
            case 0:
                return 0;
            case 1:
                return fullHeight;
            case 3:
                return visibilityBottom;
            case 4:
                return halfHeight;
            default:
                return peekHeight;
        }
    }

    @Override
    public void fadeIn(View startView, long duration, Callback callback) {
        PanelState targetState =
                owner.gestureHandler.resolveStateOrDefault(isAnchored, anchorState);
        // Starts from the current visible bottom; if that already equals the target height, the
        // settle animator runs no animation and only invokes the callback.
        int currentHeight = owner.layoutBounds.getVisibleRect().bottom;
        int targetHeight = resolveHeight(targetState);
        // The hidden stream is paired with an OffsetSubtractor of the min height, so a value of
        // 500 with a min height of 120 becomes 380.
        int offset = owner.layoutBounds.getMinHeight();
        Observable2 endFlow =
                new bvsn(
                        owner.layoutBounds.getHiddenStream(),
                        new OffsetSubtractor(offset));
        Observable2 settleAnimationObservable =
                owner.createSettleAnimator(currentHeight, targetHeight, duration, endFlow, callback);
        SizeStateRequest stateRequest =
                new SizeStateRequest(targetState, Optional.of(settleAnimationObservable));
        owner.stateManager.visibilityRelay.accept(stateRequest);
    }

    @Override
    public void fadeOut(View view, long duration, Callback callback) {
        // Starts from owner.currentOffset, the field OffsetConsumer writes, rather than from the
        // visible bottom that fadeIn uses.
        int currentHeight = owner.currentOffset;
        PanelState targetState = PanelState.HIDDEN;
        int targetHeight = resolveHeight(targetState);
        int offset = owner.layoutBounds.getMinHeight();
        Observable2 endFlow =
                new bvsn(
                        owner.layoutBounds.getHiddenStream(),
                        new OffsetSubtractor(offset));
        Observable2 settleAnimationObservable =
                owner.createSettleAnimator(currentHeight, targetHeight, duration, endFlow, callback);
        SizeStateRequest stateRequest =
                new SizeStateRequest(targetState, Optional.of(settleAnimationObservable));
        owner.stateManager.visibilityRelay.accept(stateRequest);

    }

    @Override
    public void reset(View view) {}

    @Override
    public void cancel2() {}
}
