/*
 * LiveData observer that unwraps an Optional holding a ToggleState4 and passes the contained
 * value, or null when the Optional is empty, to the overlay view's updateVisibility.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.google.android.apps.youtube.unplugged.widget.WatchedStateOverlayView;

import j$.util.Optional;

public final class WatchedStateBinder implements Observer {
    public final WatchedStateOverlayView view;

    public WatchedStateBinder(WatchedStateOverlayView watchedStateOverlayView) {
        this.view = watchedStateOverlayView;
    }

    @Override
    public final void onChanged(Object value) {
        ToggleState4 watchedModel = (ToggleState4) ((Optional) value).orElse(null);
        this.view.updateVisibility(watchedModel);
    }
}
