package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The video hint animation of the player controls (found by id player_video_hint_animation). Its
 * callers use only View members: whether it is shown, and it is one of the focus targets.
 */
public class HintAnimationView extends View {
    public HintAnimationView(Context context) {
        super(context);
    }

    public HintAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
