/*
 * Computes jittered exponential retry delays and ends the sequence when an attempt limit, a
 * too-short delay or an optional overall time limit is reached. nextDelay only calculates.
 * nextDelayMillis and sleepForNextDelay consume a delay and advance attempts. The time window
 * starts at the first calculation made while attempts is zero.
 */
package unnamed;

import android.util.Log;

import java.util.Random;

public final class BackoffTimerImpl 
{
	private long startTime;
	private final Random random;
	private final ThresholdConfig policy;
	private final TimeSource clock;
	public long attempts;

	public BackoffTimerImpl(ThresholdConfig policy, TimeSource clock) 
	{
		this.random = new Random();
		this.attempts = 0L;
		this.policy = policy;
		this.clock = clock;
	}

	private final Long nextDelay() {
		if (this.attempts < this.policy.intervalMillis) {
			if (this.attempts == 0L) {
				this.startTime = this.clock.nowMillis();
			}
			// The jitter factor lies in [1.0, 2.0). Example: initialDelayMillis 1000, confidence
			// 2, attempts 2 and a draw of 0.5 give 1.5 × 1000 × 4 = 6000 before capping.
			double jitterFactor = 1.0 + this.random.nextDouble();
			long calculatedDelay = (long) (jitterFactor * this.policy.initialDelayMillis * Math.pow(this.policy.confidence, this.attempts));
			long cappedDelay = Math.min(calculatedDelay, this.policy.maxDelayMillis);
			if (this.policy.timeoutMillis >= 0L) {
				long timeElapsed = this.clock.nowMillis() - this.startTime;
				long remainingTime = this.policy.timeoutMillis - timeElapsed;
				cappedDelay = Math.min(cappedDelay, remainingTime);
			}
			// A delay pushed below the initial delay by either cap ends the sequence.
			if (cappedDelay >= this.policy.initialDelayMillis) {
				return Long.valueOf(cappedDelay);
			}
		}
		return null;
	}

	public final long nextDelayMillis() {
		Long nextDelay = nextDelay();
		if (nextDelay == null) {
			// -1 tells the caller to stop retrying, and attempts is left unchanged.
			return -1L;
		}
		long resultDelay = Math.max(nextDelay, this.policy.initialDelayMillis);
		this.attempts++;
		return resultDelay;
	}

	@Deprecated
	public final boolean sleepForNextDelay() {
		Long nextDelay = nextDelay();
		if (nextDelay != null) {
			try {
				Thread.sleep(nextDelay.longValue());
				this.attempts++;
				nextDelay.longValue();
				return true;
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
				Log.e(LogTags.defaultTag, "Thread interrupted", e);
			}
		}
		return false;
	}
}
