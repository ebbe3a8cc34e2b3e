/*
 * Provider that creates a new DescriptionConverter on every get call.
 */
package unnamed;

public final class DescriptionConverterFactory implements Provider2 {

  @Override
  public Object get() {
    return new DescriptionConverter();
  }
}
