/*
 * Creates a PrefetchConfig from a fresh NameCollector, the task provider, a ConcurrencyArbiter and
 * the PREFETCH_SERVICES feature. The arbiter is resolved here, but the task provider is passed on
 * unresolved, so this call does not create any tasks.
 */
package unnamed;

import java.util.Objects;

public final class PrefetchConfigFactory implements Provider2 {
   private final InjectProvider taskProvider;
   private final InjectProvider schedulerProvider;

   public PrefetchConfigFactory(InjectProvider taskProvider, InjectProvider schedulerProvider) {
      this.taskProvider = taskProvider;
      this.schedulerProvider = schedulerProvider;
   }

   @Override
   public final Object get() {
      ConcurrencyArbiter scheduler = (ConcurrencyArbiter)this.schedulerProvider.get();
      InjectProvider tasks = this.taskProvider;
      Objects.requireNonNull(tasks);
      Objects.requireNonNull(scheduler);
      return new PrefetchConfig(new NameCollector(), tasks, scheduler, ArbiterFeature.PREFETCH_SERVICES);
   }
}
