/*
 * Holds one shared DelegatingLoggerProvider, created when this class is initialized.
 */
package unnamed;

public final class LoggerHolder2 {

   public static final DelegatingLoggerProvider provider = new DelegatingLoggerProvider();
}
