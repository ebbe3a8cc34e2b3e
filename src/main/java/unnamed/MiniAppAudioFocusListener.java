/*
 * Receives audio focus change callbacks from AudioManager and declares a static initial focus
 * value of zero.
 */
package unnamed;

import android.media.AudioManager;

public final class MiniAppAudioFocusListener implements AudioManager.OnAudioFocusChangeListener {
    public static final int initialFocus = 0;

    @Override
    public final void onAudioFocusChange(int focusChange) {
        throw null;
    }
}
