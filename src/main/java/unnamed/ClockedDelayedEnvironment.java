/*
 * Supplies the delayed-event store, the configuration, the persist directory, a reentrant lock and
 * time conversions built on an injected clock. At construction it records offsetMillis, the gap
 * between wall-clock epoch time and elapsed time. toAbsolute, toRelative, monotonicMicros and
 * correctSkew all work through that single offset. acquireLock returns a LockHandle whose close
 * releases the same lock.
 */
package unnamed;

import com.google.android.libraries.youtube.net.config.NetDelayedEventConfig;

import java.io.File;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import javax.inject.Provider;

public class ClockedDelayedEnvironment implements DelayedEventEnvironment {
  private final TimeSource clock;
  public final Provider configProvider;
  private final DelayedEventStore store;
  public final ReentrantLock lock;
  private long offsetMillis;

  public ClockedDelayedEnvironment(TimeSource clock, Provider configProvider, DelayedEventStore store) {
    this.clock = clock;
    this.configProvider = configProvider;
    this.store = store;
    this.lock = new ReentrantLock();
    long systemTime = clock.elapsedMillis();
    long wallClockEpoch = clock.now().toEpochMilli();
    // A non-positive wall time leaves the offset at 0. For example, elapsed 5000 and wall 905000
    // give an offset of 900000, so toAbsolute(6000) is 906000.
    if (wallClockEpoch > 0) {
      this.offsetMillis = wallClockEpoch - systemTime;
    }
  }

  @Override
  public final DelayedEventStore getStore() {
    return this.store;
  }

  @Override
  public final NetDelayedEventConfig getConfig() {
    return (NetDelayedEventConfig) this.configProvider.get();
  }

  @Override
  public final File getPersistDirectory() {
    NetDelayedEventConfig config = (NetDelayedEventConfig) this.configProvider.get();
    int zero = DelayedEventConstants.ZERO;
    // Any exception from getPersistDir is rethrown as a PersistDirException that carries it as the
    // cause.
    try {
      return config.getPersistDir();
    } catch (Exception e) {
      throw new PersistDirException("No DES persist dir", e);
    }
  }

  @Override
  public final boolean isLockHeld() {
    // isLocked reports whether any thread holds the lock, not only whether the caller does.
    return this.lock.isLocked();
  }

  @Override
  public final LockHandle acquireLock() {
    this.lock.lock();
    return new LockHandle(this);
  }

  @Override
  public final long getTimeoutMs() {
    return this.clock.elapsedMillis();
  }

  @Override
  public final long toAbsolute(long relative) {
    return relative + this.offsetMillis;
  }

  @Override
  public final long elapsedSince(long start) {
    // Subtracts a start given in nanoseconds and divides by 1000, which gives microseconds.
    return (this.clock.elapsedNanos() - start) / 1000;
  }

  @Override
  public final long toRelative(long absolute) {
    return absolute - this.offsetMillis;
  }

  @Override
  public final long monotonicNanos() {
    return this.clock.elapsedNanos();
  }

  @Override
  public final long monotonicMicros() {
    long nanos = this.clock.elapsedNanos();
    // Dividing nanoseconds by 1,000,000 gives milliseconds, which are then shifted by
    // offsetMillis.
    return (nanos / TimeUnit.MILLISECONDS.toNanos(1)) + this.offsetMillis;
  }

  @Override
  public final long correctSkew(long serverTime) {
    long wallClockEpoch = this.clock.now().toEpochMilli();
    long skew = wallClockEpoch - serverTime;
    long driftCorrection = skew - this.offsetMillis;
    // Drift under LONG_TIMEOUT (10000 ms) is ignored and reported as 0. Otherwise the offset
    // becomes skew, so toRelative of the current wall time then equals serverTime. For example,
    // offset 900000, wall 1000000 and serverTime 85000 give skew 915000 and return 15000.
    if (Math.abs(driftCorrection) < LONG_TIMEOUT) {
      driftCorrection = 0;
    } else {
      this.offsetMillis = skew;
    }
    return driftCorrection;
  }
}
