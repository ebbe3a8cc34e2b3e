/*
 * Provider that returns a new NestedItemsConverter on every get call.
 */
package unnamed;

public final class NestedItemsConverterFactory implements Provider2 {
  @Override
  public final Object get() {
    return new NestedItemsConverter();
  }
}
