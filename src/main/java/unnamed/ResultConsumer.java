/*
 * A ValueConsumer subtype with no added methods, used for success results.
 */
package unnamed;

public interface ResultConsumer extends ValueConsumer {
}
