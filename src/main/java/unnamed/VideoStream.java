package unnamed;

/**
 * A stream a StreamRenderer creates and then prepares, attaches, seeks to or removes; its callers use
 * no member of it.
 */
public interface VideoStream {
}
