package unnamed;

/**
 * Event carrying received CSI parameters; CsiParamsHolder keeps the latest one.
 */
public final class CsiParamsEvent {
}
