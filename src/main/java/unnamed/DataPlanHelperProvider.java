/*
 * Provider that builds a DataPlanHelper from the clock provider and from the EventDispatcher
 * supplied by the delegate inside holderProvider.
 */
package unnamed;

public final class DataPlanHelperProvider implements Provider2 {
  public final InjectProvider clockProvider;
  public final InjectProvider holderProvider;

  public DataPlanHelperProvider(InjectProvider clockProvider, InjectProvider holderProvider) {
    this.clockProvider = clockProvider;
    this.holderProvider = holderProvider;
  }

  @Override
  public final Object get() {
    Clock3 clock = (Clock3) clockProvider.get();
    InjectProvider delegate = ((DelegatingProvider) holderProvider).delegate;

    // A DelegatingProvider with no delegate set makes get fail with IllegalStateException before
    // any helper is built.
    if (delegate == null) {
      throw new IllegalStateException();
    }

    EventDispatcher logger = (EventDispatcher) delegate.get();
    return new DataPlanHelper(clock, logger);
  }
}
