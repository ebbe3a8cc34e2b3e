/*
 * Exposes one static TopicCardConverterFactory, created once at class initialization.
 */
package unnamed;

public final class TopicCardConverters {
  public static final TopicCardConverterFactory factory = new TopicCardConverterFactory();

  public TopicCardConverters() {
  }
}
