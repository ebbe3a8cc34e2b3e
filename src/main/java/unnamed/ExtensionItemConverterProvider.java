/*
 * Returns a new ExtensionItemConverter on every get call, with no dependencies.
 */
package unnamed;

public final class ExtensionItemConverterProvider implements Provider2 {
  @Override
  public final Object get() {
    return new ExtensionItemConverter();
  }
}
