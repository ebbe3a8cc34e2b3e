// Stand-in for the app maker's own fluent logging library (not served by any registry): how much of
// the stack a log statement asks for through bars.k. The call API drops it with the statement.
package unnamed;

public enum StackTraceSize {
    FULL
}
