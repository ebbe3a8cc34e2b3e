package unnamed;

/**
 * The one cause shared by every trace created while sampling is disabled.
 */
final class NoOpException extends TraceException {
    NoOpException() {
    }
}
