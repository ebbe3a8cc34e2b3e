/*
 * Supplies a fresh StatusConverter2 on every get() call.
 */
package unnamed;

public final class StatusConverterFactory implements Provider2 {
  @Override
  public final Object get() {
    return new StatusConverter2();
  }
}
