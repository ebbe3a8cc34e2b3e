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

    boolean isVisible();

    void setListener(RouteDialogRequest listener);
}
