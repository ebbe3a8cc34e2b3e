package unnamed;

/**
 * The segment format handler for subtitle format itag 387 (SubtitleTrackController builds it with
 * the state provider alone). Nothing in the tree shows its work.
 */
public final class Itag387FormatHandler implements SubtitleSegmentFormatHandler {
    public final ResultCallback stateProvider;

    public Itag387FormatHandler(ResultCallback stateProvider) {
        this.stateProvider = stateProvider;
    }
}
