/*
 * Supplies an executor for scheduled work and builds a new one on each get(). A daemon thread
 * factory, named from the "Scheduler Thread #%d" pattern and backed by SchedulerFactory, feeds a
 * ClosableScheduledExecutor, which is wrapped as a ListeningExecutor. When the SchedulerOverride
 * built from the injected Optional carries a source, that source's scheduler is returned instead.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Locale;
import java.util.concurrent.ThreadFactory;

public final class SchedulerThreadProvider implements Provider2 {
  private final InjectProvider overrideProvider;

  public SchedulerThreadProvider(InjectProvider overrideProvider) {
    this.overrideProvider = overrideProvider;
  }

  @Override
  public final Object get() {
    // Both casts must hold: overrideProvider has to be a SchedulerOverrideProvider whose
    // optionalProvider is an InstanceProvider, or get() fails with ClassCastException.
    InjectProvider source = ((SchedulerOverrideProvider) overrideProvider).optionalProvider;
    Optional optional = (Optional) ((InstanceProvider) source).instance;
    SchedulerOverride schedulerOverride = new SchedulerOverride(optional);

    SchedulerFactory factory = new SchedulerFactory();
    NamedThreadFactoryBuilder builder = new NamedThreadFactoryBuilder();
    builder.daemon = Boolean.TRUE;
    Object[] noArgs = {0};
    String name = "Scheduler Thread #%d";
    // Formatting once only checks the pattern; the builder keeps the pattern itself.
    String.format(Locale.ROOT, name, noArgs);
    builder.nameFormat = name;
    builder.backingThreadFactory = factory;
    ThreadFactory threadFactory = NamedThreadFactoryBuilder.build(builder);

    ClosableScheduledExecutor executor =
        new ClosableScheduledExecutor(threadFactory);
    executor.setRemoveOnCancelPolicy(true);

    ListeningExecutor handle = new ListeningExecutorAdapter(executor);

    SchedulerSource schedulerSource = schedulerOverride.source;
    if (schedulerSource != null) {
      handle = schedulerSource.scheduler();
    }

    // getClass() throws NullPointerException if the override's scheduler is null, so get() never
    // returns null.
    handle.getClass();
    return handle;
  }
}
