// Stand-in for the app maker's own fluent logging library (not served by any registry): the
// formatting options a logger's settings carry. It holds nothing.
package unnamed;

public final class LogFormatter {
    LogFormatter() {
    }
}
