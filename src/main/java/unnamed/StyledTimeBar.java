package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import com.google.android.libraries.youtube.player.features.overlay.timebar.TimeBar;

/**
 * A time bar drawn in the controls overlay's style: the level between {@link TimeBar} and
 * UnpluggedTimeBar. Written from its caller, UnpluggedPlayerControlsOverlayImpl, which reads the
 * overlay's compact and secondary bars under this type and only enables or disables them; it adds
 * nothing to TimeBar.
 */
public abstract class StyledTimeBar extends TimeBar {
    public StyledTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StyledTimeBar(Context context, TimeBarListener listener) {
        super(context, listener);
    }
}
