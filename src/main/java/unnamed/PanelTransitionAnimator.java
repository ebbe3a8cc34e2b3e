/*
 * Moves the panel in and out by its width through the owner's settle animator, and sends each
 * animation with its target state to visibilityRelay as an AccessibilityStateRequest. Both
 * directions compute an off-screen translation equal to the visible width, negated in
 * right-to-left layouts (400 becomes -400), and choose between it and 0 by the target state's
 * ordinal. Both pass a FromPublisher of 0 as the threshold stream, and reset and cancel2 do
 * nothing.
 */
package unnamed;

import android.view.View;

public final class PanelTransitionAnimator implements VisibilityAnimator {
    final EngagementPanelAnimationController owner;

    public PanelTransitionAnimator(EngagementPanelAnimationController owner) {
        this.owner = owner;
    }

    /*
     *  Slides the panel along the X axis: the start translation is the panel width, inverted for
     *  RTL layouts. Only a state with ordinal 3 ends at that off-screen translation.
     */
    @Override
    public void fadeIn(View startView, long duration, Callback callback) {
        PanelHost layout = owner.layoutBounds;
        int startWidth = layout.getVisibleRect().width();
        // The layout direction comes from the start view's configuration, so it follows that
        // view's context rather than the owner's.
        int startTranslation = startView.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL
                ? -startWidth
                : startWidth;
        PanelState targetState = PanelState.EXPANDED;
        int targetStateWidth = layout.getVisibleRect().width();
        int offscreenTranslation = startView.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL
                ? -targetStateWidth
                : targetStateWidth;
        int ordinal = targetState.ordinal();
        int targetTranslation = ordinal == 3 ? offscreenTranslation : 0;
        Observable2 settleAnimationObservable =
                owner.createSettleAnimator(
                        startTranslation,
                        targetTranslation,
                        duration,
                        new FromPublisher(0),
                        callback);
        SettleAnimation settleAnimation = new SettleAnimation(settleAnimationObservable);
        AccessibilityStateRequest stateRequest =
                new AccessibilityStateRequest(
                        targetState, settleAnimation);
        // The animation travels only inside the request; nothing in this method subscribes to it.
        owner.stateManager.visibilityRelay.accept(stateRequest);
    }

    @Override
    public void fadeOut(View startView, long duration, Callback callback) {
        PanelHost layout = owner.layoutBounds;
        // Starts from owner.currentHeight, the field HeightConsumer writes, instead of the
        // width-based start that fadeIn computes.
        int currentHeight = owner.currentHeight;
        PanelState targetState = PanelState.HIDDEN;
        int targetStateWidth = layout.getVisibleRect().width();
        int offscreenTranslation = startView.getContext().getResources().getConfiguration().getLayoutDirection()
                == View.LAYOUT_DIRECTION_RTL
                ? -targetStateWidth
                : targetStateWidth;
        int ordinal = targetState.ordinal();
        int targetTranslation = ordinal == 3 ? offscreenTranslation : 0;
        Observable2 settleAnimationObservable =
                owner.createSettleAnimator(
                        currentHeight,
                        targetTranslation,
                        duration,
                        new FromPublisher(0),
                        callback);
        SettleAnimation settleAnimation = new SettleAnimation(settleAnimationObservable);
        AccessibilityStateRequest stateRequest =
                new AccessibilityStateRequest(
                        targetState, settleAnimation);
        owner.stateManager.visibilityRelay.accept(stateRequest);
    }

    @Override
    public void reset(View view) {}

    @Override
    public void cancel2() {}
}
