package unnamed;

/**
 * The listener attached to a CaptionsControl; no caller calls anything on it.
 */
public interface CaptionsControlListener {
}
