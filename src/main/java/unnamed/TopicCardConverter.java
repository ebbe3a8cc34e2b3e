package unnamed;

/**
 * Converter for topic cards. TopicCardConverterFactory makes a new one on each get.
 */
public final class TopicCardConverter {
}
