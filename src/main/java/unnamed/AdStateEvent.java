package unnamed;

/**
 * The state an ad reports to its listeners (onAdStarted, onStateChange). Only its constants are
 * used here; the codes toCode would give appear nowhere, so it has none.
 */
public enum AdStateEvent {
  VIDEO_ERROR
}
