package unnamed;

/**
 * Stages a watch sequencer reports in a SequencerStageEvent, in order. Handlers switch on the
 * ordinal and compare stages by order (a stage at or after VIDEO_PLAYBACK_LOADED counts as
 * loaded), so the declaration order matters:
 * 0 NEW resets per-video state; 1 a new video was requested (its handlers hide the tabs and send
 * the watch-next dispatch event; no file names this stage, so its name here only tells what it
 * stands for); 2 VIDEO_PLAYBACK_ERROR stops the sequencer; 3 VIDEO_PLAYBACK_LOADED carries the
 * player response; 4 VIDEO_WATCH_LOADED carries the watch-next response.
 */
public enum SequencerStage {
    NEW,
    VIDEO_PLAYBACK_REQUESTED,
    VIDEO_PLAYBACK_ERROR,
    VIDEO_PLAYBACK_LOADED,
    VIDEO_WATCH_LOADED
}
