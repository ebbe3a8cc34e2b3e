/*
 * Contract for a player controls overlay built on OverlayComponent. It shows, hides and dismisses
 * its controls, reflects title, loading, error and lock states, and hands out its content,
 * controls and button views to callers that wire them directly.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.google.android.libraries.youtube.common.ui.TouchImageView;

public interface PlayerOverlayView extends OverlayComponent {
    View getContentView();

    void hideControls();

    void setTitle(CharSequence title);

    void showControls();

    boolean isShowing();

    void showLoading();

    void showError();

    void setLocked(boolean locked);

    View getControlsView();

    void dismissControls();

    ImageView getPlayButton();

    ImageView getNextButton();

    TouchImageView getThumbnailView();
}
