// Stand-in for the app maker's own fluent logging library (not served by any registry): the logger
// backend a logger is built on. It writes nothing.
package unnamed;

public final class LoggerBackend {
    LoggerBackend() {
    }
}
