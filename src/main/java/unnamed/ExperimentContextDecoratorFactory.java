/*
 * Creates a new ExperimentContextDecorator on each get call, each with its own empty id map and
 * the time source from clockProvider.
 */
package unnamed;

/**
 * ExperimentContextDecorator factory.
 */
public final class ExperimentContextDecoratorFactory implements Provider2 {
  private final InjectProvider clockProvider;

  public ExperimentContextDecoratorFactory(InjectProvider clockProvider) {
    this.clockProvider = clockProvider;
  }

  @Override
  public final Object get() {
    TimeSource clock = (TimeSource) clockProvider.get();
    return new ExperimentContextDecorator(clock);
  }
}
