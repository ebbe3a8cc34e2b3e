/*
 * Audio focus listener carrying a public NO_FOCUS_CHANGE value of 0, assigned in a static
 * initializer, so it is not a compile-time constant inlined into callers.
 */
package unnamed;

import android.media.AudioManager;

public final class NoFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {

    public static final int NO_FOCUS_CHANGE;

    static {
        NO_FOCUS_CHANGE = 0;
    }

    @Override
    public final void onAudioFocusChange(final int focusChange) {
        throw null;
    }
}
