package unnamed;

/**
 * A provider whose get() gives the playback controller's LoggerHelper (PlaybackControllerFactory casts its
 * injected provider to this).
 */
public interface LoggerHelperProvider {
  LoggerHelper get();
}
