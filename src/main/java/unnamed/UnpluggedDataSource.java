package unnamed;

/**
 * Source of download-state, progress and error streams, with operations to refresh, cancel, set
 * button state or playback options, and handle actions.
 */
public interface UnpluggedDataSource {
    bvkf observeDownloadState();

    bvkf observeProgress();

    bvkf observeErrors();

    void setButtonState(BrowseEndpoint buttonState);

    void refresh();

    void cancelDownload();

    void setPlaybackOptions(PlaybackOptions playbackOptions);

    boolean isDownloading();

    boolean isPlayable();

    void onCommand(UnpluggedActionExtension command, ElementCallback clientActionProvider);
}
