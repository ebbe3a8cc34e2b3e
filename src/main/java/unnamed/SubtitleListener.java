/*
 * Callbacks for showing subtitles: start, text and clear for each event, plus a track error.
 */
package unnamed;

/** Receives subtitle events for display. */
public interface SubtitleListener {
    void onSubtitleStart(SubtitleEvent event);

    void onSubtitleText(SubtitleEvent event);

    void onSubtitleClear(SubtitleEvent event);

    void showSubtitleTracksError();
}
