package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.mediarouter.app.MediaRouteButton;

/**
 * The cast button of the player controls: a MediaRouteButton whose remote indicator the overlay sets.
 * h is the resource id of the indicator still to load (0 for none); b sets the indicator drawable.
 */
public class CastMediaRouteButton extends MediaRouteButton {
    public int h;

    public CastMediaRouteButton(Context context) {
        super(context);
    }

    public CastMediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void b(Drawable drawable) {
        h = 0;
        setRemoteIndicatorDrawable(drawable);
    }
}
