/*
 * Immutable bundle of cache parameters built by its only constructor; threadCount is fixed at 4
 * and ready is true whatever arguments are passed.
 */
package unnamed;

public final class CacheParams {
	public final int capacity;
	public final int threadCount;
	public final ClientConfig config;
	public final EventHandler2 policy;
	public final boolean persistent;
	public final boolean ready;

	public CacheParams(int capacity, ClientConfig config,
			EventHandler2 policy, boolean persistent) {
		this.capacity = capacity;
		threadCount = 4;
		this.config = config;
		this.policy = policy;
		this.persistent = persistent;
		ready = true;
	}
}
