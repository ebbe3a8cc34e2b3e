package unnamed;

/** Another name of WatchUiClientGlobalConfig: the watch-UI flag values SyncModeHandler keeps. */
public interface ViewModelHandle {
}
