/*
 * Supplies a fresh ActionsConverter on every get() call.
 */
package unnamed;

public final class ActionsConverterFactory implements Provider2 {
  @Override
  public final Object get() {
    return new ActionsConverter();
  }
}
