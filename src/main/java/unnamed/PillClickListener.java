/*
 * Click handler for the pill text. With anchor state present, a click feeds a default snapshot
 * into the pending subject. Without it, the click stores and logs TRUE as visibility. In both
 * cases the text plays the controller's exit animation, and the click is logged when logging
 * parameters exist.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

public final class PillClickListener implements View.OnClickListener {
    public final EngagementTooltip controller;
    public final TextView pillText;

    public PillClickListener(EngagementTooltip syncContentPillController, TextView textView) {
        this.controller = syncContentPillController;
        this.pillText = textView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        EngagementTooltip syncContentPillController = this.controller;
        if (syncContentPillController.stateOptional.isPresent()) {
            ((AnchorStreams) syncContentPillController.stateOptional.get()).pendingSubject.onNext(ScrollSnapshot.DEFAULT);
        } else {
            syncContentPillController.visibilitySubject.b(Boolean.TRUE);
            syncContentPillController.logVisibility(true);
        }
        TextView textView = this.pillText;
        Animation animation = syncContentPillController.exitAnimation;
        // getClass() throws NullPointerException when exitAnimation is null, before startAnimation
        // is reached.
        animation.getClass();
        textView.startAnimation(animation);
        if (syncContentPillController.loggingParams.isPresent()) {
            syncContentPillController.logger.log(3, (InteractionElement) syncContentPillController.loggingParams.get(), null);
        }
    }
}
