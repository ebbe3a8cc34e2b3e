/*
 * An empty type used as the values of TopicInvalidationHandler's listener map.
 */
package unnamed;

public final class TopicListener {
}
