package unnamed;

import java.util.List;

public final class SubtitleListListener implements ResultCallback {
    public final SubtitleDisplay view;

    public SubtitleListListener(SubtitleDisplay view) {
        this.view = view;
    }

    /**
     * Hands the result, cast to List, straight to the display's onResult.
     */
    public final void onResult(Object param) {
        List tracks = (List) param;
        this.view.onResult(tracks);
    }
}
