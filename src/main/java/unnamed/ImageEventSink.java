package unnamed;

/**
 * Receiver of the image load events that GlideImageLoggerImpl records. The tree shows no call made
 * on it, so it carries no members here.
 */
public interface ImageEventSink {
}
