/*
 * Provider that creates a new TitleConverter on every get call.
 */
package unnamed;

public final class TitleConverterFactory implements Provider2 {

  @Override
  public Object get() {
    return new TitleConverter();
  }
}
