package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * The toolbar's cast button (layout id ytu_afe_toolbar_cast_button): a media route button whose
 * remote indicator the toolbar tints and installs. indicatorState is the indicator's state, which
 * the toolbar resets to 0 before installing a new drawable.
 */
public class CastButton extends MediaRouteButton {
    public int indicatorState;

    public CastButton(Context context) {
        super(context);
    }

    public CastButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Installs the drawable as the remote indicator. */
    public final void setIndicatorDrawable(Drawable drawable) {
        setRemoteIndicatorDrawable(drawable);
    }
}
