/*
 * Sends a locally selected subtitle track to the MDX session, but only for the video the session
 * is showing.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;

import j$.util.Objects;

public final class SubtitleTrackEntryConsumer implements ValueConsumer {
    public final DirectorHolder directorHolder;

    public SubtitleTrackEntryConsumer(DirectorHolder directorHolder) {
        this.directorHolder = directorHolder;
    }

    @Override
    public final void accept(Object obj) {
        SubtitleTrackEntry subtitleTrackEntry = (SubtitleTrackEntry) obj;
        MdxDirector director = this.directorHolder.director;
        PlayerResponseModel playerResponseModel = director.playbackContext.playerResponse;
        String videoId = playerResponseModel == null ? null : playerResponseModel.getVideoId();
        MdxSession session = director.session;
        // The video id comes from the director's current player response, or is null when there is
        // none. Objects.equals lets two null ids match, and entries whose notifiesOnChange is
        // false are never sent.
        if (Objects.equals(videoId, session.getVideoId()) && subtitleTrackEntry.notifiesOnChange) {
            session.setSubtitleTrack(subtitleTrackEntry.track);
        }
    }
}
