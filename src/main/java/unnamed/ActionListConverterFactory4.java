/*
 * Supplies a new ActionListConverter6 on every get() call; nothing is cached.
 */
package unnamed;

public final class ActionListConverterFactory4 implements Provider2 {
  public ActionListConverterFactory4() {
  }

  @Override
  public final Object get() {
    return new ActionListConverter6();
  }
}
