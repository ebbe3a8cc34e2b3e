package unnamed;

public final class FlowStateProvider implements Provider2 {
  public final InjectProvider repository;
  public final InjectProvider logger;
  public final InjectProvider scheduler;
  public FlowStateProvider(InjectProvider repository, InjectProvider scheduler, InjectProvider logger) {
    this.repository = repository;
    this.scheduler = scheduler;
    this.logger = logger;
  }
  @Override
  public final Object get() {
    // Each get() builds a new ListenerConfig from unresolved references. The constructor order
    // is repository, scheduler, logger.
    return new ListenerConfig(this.repository, this.scheduler, this.logger);
  }
}
