package unnamed;

public final class FlowStateProvider implements Provider2 {
  public final ProviderRef repository;
  public final ProviderRef logger;
  public final ProviderRef scheduler;
  public FlowStateProvider(ProviderRef repository, ProviderRef scheduler, ProviderRef logger) {
    this.repository = repository;
    this.scheduler = scheduler;
    this.logger = logger;
  }
  @Override
  public final Object get() {
    // Each get() builds a new ListenerHandlers from unresolved references. The constructor order
    // is repository, scheduler, logger.
    return new ListenerHandlers(this.repository, this.scheduler, this.logger);
  }
}
