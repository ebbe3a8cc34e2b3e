package unnamed;

import android.view.View;

/**
 * A view fader: another name of {@link VisibilityController} (state 0 hidden, 1 fading in, 2 shown,
 * 3 fading out; view, listeners, setVisible), as SeekTapHandler and ScrubbingListener call it. It
 * adds nothing; SeekTapHandler reads its fields on the seek overlay's animators.
 */
public class ViewFader extends VisibilityController {
    public ViewFader(View view, long duration, VisibilityAnimator fadeAnimator) {
        super(view, duration, fadeAnimator);
    }
}
