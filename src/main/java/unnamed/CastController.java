package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The cast session as the player controls overlay sees it: whether it casts, its listeners and buttons. */
public interface CastController {
    boolean isCasting();

    void addListener(Object listener);

    void removeListener(Object listener);

    void registerButton(CastMediaRouteButton button, CastButtonConfig config);

    void unregisterButton(CastMediaRouteButton button, CastButtonConfig config);

    /** The drawable that marks a remote session, or null when there is none. */
    Drawable getRemoteIndicator(Context context);
}
