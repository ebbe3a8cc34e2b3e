/*
 * Each get call returns a new DelegatingInteractionLogger, so callers never share a delegate
 * field.
 */
package unnamed;

public final class DelegatingLoggerProvider implements Provider2 {

   @Override public final Object get() {
      return new DelegatingInteractionLogger();
   }
}
