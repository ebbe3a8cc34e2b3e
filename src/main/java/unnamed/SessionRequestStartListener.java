/*
 * Joins three listener interfaces into one, so a single object takes session events and playback
 * starts and says which requests it handles.
 */
package unnamed;

import com.google.android.libraries.youtube.player.model.PlaybackStartDescriptor;

public interface SessionRequestStartListener extends PlaybackStartListener2, SessionListener2, PlaybackRequestSessionListener {
    @Override
    void onSessionEvent(PlaybackRequest3 request);

    @Override
    void onPlaybackStart(PlaybackStartDescriptor descriptor);

    @Override
    boolean canHandle(PlaybackRequest3 request);
}
