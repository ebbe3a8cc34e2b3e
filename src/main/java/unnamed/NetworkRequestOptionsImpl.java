/*
 * Concrete NetworkRequestOptions, built either with no arguments or with logging directives passed
 * to the superclass.
 */
package unnamed;

public final class NetworkRequestOptionsImpl extends NetworkRequestOptions {
  public NetworkRequestOptionsImpl() {}

  public NetworkRequestOptionsImpl(LoggingDirectives loggingDirectives) {
    super(loggingDirectives);
  }
}
