/*
 * A lazily created singleton wrapping a Semaphore. getInstance is synchronized, so concurrent
 * first calls share one instance.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class ConcurrencyLimiter {
	private static ConcurrencyLimiter instance;
	public final Semaphore semaphore;

	private ConcurrencyLimiter() {
		// Starts with Integer.MAX_VALUE permits, so acquire blocks only once that many permits are
		// held.
		semaphore = new Semaphore(Integer.MAX_VALUE);
	}

	public static synchronized ConcurrencyLimiter getInstance() {
		ConcurrencyLimiter limiter = instance;
		if (limiter == null) {
			limiter = new ConcurrencyLimiter();
			instance = limiter;
		}
		return limiter;
	}
}
