package unnamed;

import androidx.mediarouter.app.MediaRouteButton;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Renders location cards.
 */
public interface LocationCard extends LensStatusFlags {
    int getTitleResId();

    Drawable getIcon(Context context);

    String getTitle();

    String getSubtitle();

    void onClick();

    void bind(MediaRouteButton host, LocationCardListener listener);

    /**
     * Data arrives untyped here and in onDataChanged; each card casts it itself.
     */
    void onDataLoaded(Object data);

    void onShown();

    void onHidden();

    void bindExpanded(MediaRouteButton host, LocationCardListener listener);

    void onDataChanged(Object data);

    boolean isEnabled();

    boolean supportsAction(int action);

    /**
     * Another name of supportsAction(int), the one PlayerSeekHelper calls with a volume level (0 to
     * 100): true when the card took the level (its implementor MdxRemoteAdapter sets the remote
     * session's volume there), so the local player's is left alone.
     */
    default boolean isAtLevel(int level) {
        return supportsAction(level);
    }

    boolean isVisible();

    void setListener(RouteDialogRequest listener);
}
