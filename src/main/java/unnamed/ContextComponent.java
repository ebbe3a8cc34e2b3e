/*
 * Declares a component's entry points: getters for settings, configuration and playback holders, a
 * family of Observable2 streams, and verifyLateBinding(), which takes no arguments and returns
 * nothing. An implementing component supplies each of them.
 */
package unnamed;

/**
 * Adds getSettings(), which returns the CueRangeRegistrar, to AppComponentsHolder.
 */
public interface ContextComponent extends AppComponentsHolder {
    CueRangeRegistrar getSettings();

    // The component's entry points that AppComponent implements.
    SettingsBundle createSettingsBundle();

    void verifyLateBinding();

    SettingsHolder2 settingsHolder();

    AppComponents adConfig();

    AdConfig2 adConfig2();

    PlaybackStreams playbackStreams();

    PlaybackStreamsB playbackStreamsB();

    PlaybackStreamsC playbackStreamsC();

    PlaybackHandler playbackHandler();

    PlaybackSettingsSource playbackSettingsSource();

    PlaybackSessionHolder playbackSessionHolder();

    PlaybackStateHolder2 playbackStateHolder();

    PlaybackProviderHolder playbackProviderHolder();

    PlaybackControllerHolder playbackControllerHolder();

    SessionActions playbackSettingsBundle();

    Observable2 primaryStream();

    Observable2 threadPoolStream();

    Observable2 logStream();

    Observable2 stateStream();

    Observable2 sequencerStream();

    Observable2 accountStream();

    Observable2 mainThreadStream();

    /**
     * Unlike every other entry point here, this one takes arguments, and the stream it returns
     * depends on the two Transformers passed in.
     */
    Observable2 transformedStream(Transformer first, Transformer second);

    Observable2 responseCacheStream();

    Observable2 holderBStream();

    Observable2 defaultHolderStream();

    Observable2 emptyCollectionStream();
}
