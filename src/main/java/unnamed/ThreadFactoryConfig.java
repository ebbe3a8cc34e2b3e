/*
 * A ThreadFactory that keeps the settings it is given and hands each newThread call, with those
 * settings, to NamedThreadFactoryBuilder.createThread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The thread factory built by {@link NamedThreadFactoryBuilder}: its settings and thread count.
 */
public final class ThreadFactoryConfig implements ThreadFactory {
  public final ThreadFactory backingFactory;
  public final String nameFormat;
  /**
   * The counter is held by reference, so every thread this factory makes advances the same
   * AtomicLong.
   */
  public final AtomicLong count;
  /**
   * Boxed values, passed on unchanged, null included.
   */
  public final Boolean daemon;
  public final Integer priority;

  public ThreadFactoryConfig(
      ThreadFactory backingFactory,
      String nameFormat,
      AtomicLong count,
      Boolean daemon,
      Integer priority) {
    this.backingFactory = backingFactory;
    this.nameFormat = nameFormat;
    this.count = count;
    this.daemon = daemon;
    this.priority = priority;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    return NamedThreadFactoryBuilder.createThread(
        backingFactory, nameFormat, count, daemon, priority, runnable);
  }
}
