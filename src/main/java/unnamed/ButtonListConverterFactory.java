/*
 * Provider that creates a new ButtonListConverter2 on every get call.
 */
package unnamed;

public final class ButtonListConverterFactory implements Provider2 {

  @Override
  public Object get() {
    return new ButtonListConverter2();
  }
}
