/*
 * Passes through the ServiceBase from abcdProvider. module must be an AppComponents2, and the
 * value must be a ServiceBase.
 */
package unnamed;

public final class TimerServiceProvider2 implements Provider2 {
  private final InjectProvider module;
  private final InjectProvider abcdProvider;

  public TimerServiceProvider2(InjectProvider module, InjectProvider abcdProvider) {
    this.module = module;
    this.abcdProvider = abcdProvider;
  }

  @Override
  public final Object get() {
    InjectProvider provider = ((AppComponents2) this.module).provider;
    ServiceBase aggregator = (ServiceBase) abcdProvider.get();
    // getClass() makes a null value fail with NullPointerException instead of being returned.
    aggregator.getClass();
    return aggregator;
  }

}
