/*
 * Applies a subtitle track chosen on the MDX session to the local MdxPlayer's subtitle manager. A
 * changed track that is not the auto-translate option is stored as the language preference and
 * counted when preferred. It is then dispatched as a SubtitleTrackEntry.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import j$.util.Map$_EL;
import j$.util.Objects;
import j$.util.Optional;

import java.util.Map;

public final class SubtitleTrackConsumer implements ValueConsumer {
    public final SessionHolder sessionHolder;

    public SubtitleTrackConsumer(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }

    @Override
    public final void accept(Object obj) {
        MdxSubtitleBridge owner = this.sessionHolder.owner;
        Optional optional = (Optional) obj;
        // The first call looks the player up through the owner's component chain and caches it on
        // the owner; a missing delegate throws IllegalStateException.
        if (owner.mdxPlayer == null) {
            InjectProvider playerDelegate = ((DelegatingProvider) ((AppComponent) ((ComponentHolder) ((AtapProvider) owner.playerProvider).componentProvider.get()).component).scrollHolder).delegate;
            if (playerDelegate != null) {
                MdxPlayer mdxPlayer = (MdxPlayer) playerDelegate.get();
                mdxPlayer.getClass();
                owner.mdxPlayer = mdxPlayer;
            } else {
                throw new IllegalStateException();
            }
        }
        MdxPlayer mdxPlayer2 = owner.mdxPlayer;
        mdxPlayer2.getClass();
        // An empty Optional becomes null, so an empty selection counts as a change only when a
        // current track is set.
        SubtitleTrack subtitleTrack = (SubtitleTrack) optional.orElse(null);
        SubtitleTrackManager manager = mdxPlayer2.subtitleManager;
        if (!Objects.equals(subtitleTrack, manager.currentTrack)) {
            if (subtitleTrack == null) {
                // A null selection is replaced by SubtitleTrack.forLanguage so that the calls
                // below always have a track to work on.
                subtitleTrack = SubtitleTrack.forLanguage("");
            }
            int i;
            // The reason is fixed to PREFERRED_TRACK, so the code is 3 for a disable option and 1
            // otherwise.
            SubtitleTrackSelectionReason subtitleTrackSelectionReason = SubtitleTrackSelectionReason.PREFERRED_TRACK;
            if (subtitleTrack.isDisableOption()) {
                i = 3;
            } else if (subtitleTrackSelectionReason == SubtitleTrackSelectionReason.COMPOSITE_VIDEO_CHANGED) {
                i = 5;
            } else {
                i = 1;
            }
            if (!"AUTO_TRANSLATE_CAPTIONS_OPTION".equals(subtitleTrack.getLanguageCode())) {
                PlayerHandle player = manager.player;
                // The entry carries the player's session id, or null when the manager has no
                // player.
                SubtitleTrackEntry subtitleTrackEntry = new SubtitleTrackEntry(subtitleTrack, subtitleTrackSelectionReason, i, player != null ? player.getSessionId() : null);
                new Throwable();
                manager.setLanguagePreference(subtitleTrack);
                if (subtitleTrackEntry.isPreferred) {
                    SubtitleUsageStats usageStats = manager.usageStats;
                    if (subtitleTrack.getVssId().startsWith("t")) {
                        usageStats.recentTrack = subtitleTrack;
                    }
                    Map map = usageStats.selectionCounts;
                    String languageCode = subtitleTrack.getLanguageCode();
                    // Counts are kept per language code and start from 0; for example, a second
                    // selection of the same code moves its count from 1 to 2.
                    map.put(languageCode, ((Integer) Map$_EL.getOrDefault(map, languageCode, 0)).intValue() + 1);
                }
                manager.dispatchTrackEvent(subtitleTrackEntry);
            }
        }
    }
}
