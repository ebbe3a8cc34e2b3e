/*
 * Callback taking one value; CacheRemovalConsumer implements it as a stream event handler.
 */
package unnamed;

public interface ValueConsumer
{
	void accept(Object value);
}
