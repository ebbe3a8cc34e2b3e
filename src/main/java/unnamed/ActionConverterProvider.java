/*
 * Provider2 that returns a new ActionConverter on every get() call.
 */
package unnamed;

public final class ActionConverterProvider implements Provider2 {

  public ActionConverterProvider() {
  }

  @Override
  public final Object get() {
    return new ActionConverter();
  }
}
