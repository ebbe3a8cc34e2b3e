/*
 * Returns a new MultiItemConverter on every get() call.
 */
package unnamed;

public final class MultiItemConverterFactory implements Provider2 {
  @Override
  public final Object get() {
    return new MultiItemConverter();
  }
}
