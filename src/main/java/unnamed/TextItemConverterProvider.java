/*
 * Returns a new TextItemConverter on every get call, with no dependencies.
 */
package unnamed;

public final class TextItemConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    return new TextItemConverter();
  }
}
