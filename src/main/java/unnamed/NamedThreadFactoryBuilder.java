/*
 * Turns the builder's settings into a ThreadFactoryConfig and falls back to the platform default
 * factory when no backing factory is set; createThread takes a thread from the backing factory,
 * then overrides only the name, daemon flag and priority that are non-null.
 */
package unnamed;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Builds thread factories that name, flag and prioritise the threads of a backing factory.
 */
public final class NamedThreadFactoryBuilder {
  public String nameFormat;
  public Boolean daemon;
  public Integer priority;
  public ThreadFactory backingThreadFactory;

  public static ThreadFactory build(NamedThreadFactoryBuilder builder) {
    String nameFormat = builder.nameFormat;
    ThreadFactory backingFactory =
        builder.backingThreadFactory != null
            ? builder.backingThreadFactory
            : java.util.concurrent.Executors.defaultThreadFactory();
    // Each built factory gets its own counter, so its threads are numbered from 0: a format
    // "worker-%d" gives worker-0, then worker-1.
    AtomicLong count = nameFormat != null ? new AtomicLong(0) : null;
    return new ThreadFactoryConfig(backingFactory, nameFormat, count, builder.daemon, builder.priority);
  }

  public static Thread createThread(
      ThreadFactory backingFactory,
      String nameFormat,
      AtomicLong count,
      Boolean daemon,
      Integer priority,
      Runnable runnable) {
    Thread thread = backingFactory.newThread(runnable);
    if (nameFormat != null) {
      // Locale.ROOT keeps the formatted number the same whatever the device locale.
      thread.setName(String.format(Locale.ROOT, nameFormat, count.getAndIncrement()));
    }
    if (daemon != null) {
      thread.setDaemon(daemon);
    }
    if (priority != null) {
      thread.setPriority(priority);
    }
    return thread;
  }
}
