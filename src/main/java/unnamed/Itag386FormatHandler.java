package unnamed;

/**
 * The segment format handler for subtitle format itag 386; SubtitleTrackController builds it with
 * the state provider, the subtitle options (null unless flag 45694850 is on), a flag it always
 * passes true, and the app components. Nothing in the tree shows its work.
 */
public final class Itag386FormatHandler implements SubtitleSegmentFormatHandler {
    public final ResultCallback stateProvider;
    public final SubtitleOptions subtitleOptions;
    public final boolean enabled;
    public final AppComponents appComponents;

    public Itag386FormatHandler(ResultCallback stateProvider, SubtitleOptions subtitleOptions, boolean enabled,
            AppComponents appComponents) {
        this.stateProvider = stateProvider;
        this.subtitleOptions = subtitleOptions;
        this.enabled = enabled;
        this.appComponents = appComponents;
    }
}
