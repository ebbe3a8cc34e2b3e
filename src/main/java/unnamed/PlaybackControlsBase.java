package unnamed;

import android.support.v4.media.session.MediaSessionCompat;

/**
 * The media-session callback PlaybackController5.getControls returns; PlaybackControlsAdapter
 * extends it. It maps the support library's callbacks to the names the adapter overrides:
 * skip to next/previous, rewind (seek backward) and fast forward (seek forward). Each of those does
 * nothing until a subclass overrides it.
 */
public abstract class PlaybackControlsBase extends MediaSessionCompat.Callback {

    public void onSkipNext() {
    }

    public void onSkipPrevious() {
    }

    public void onSeekBackward() {
    }

    public void onSeekForward() {
    }

    @Override
    public void onSkipToNext() {
        onSkipNext();
    }

    @Override
    public void onSkipToPrevious() {
        onSkipPrevious();
    }

    @Override
    public void onRewind() {
        onSeekBackward();
    }

    @Override
    public void onFastForward() {
        onSeekForward();
    }
}
