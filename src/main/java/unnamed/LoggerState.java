/*
 * Final class with no fields or methods; LoggerStateProvider returns new instances of it.
 */
package unnamed;

public final class LoggerState {
}
