/*
 * Supplies a new TopicCardConverter on every get() call, without arguments.
 */
package unnamed;

public final class TopicCardConverterFactory implements Provider2 {
  public TopicCardConverterFactory() {
  }

  @Override
  public final Object get() {
    return new TopicCardConverter();
  }
}
