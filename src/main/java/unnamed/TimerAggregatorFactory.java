/*
 * Holds three injected providers that TraceContextProvider reads directly. get() uses none of them
 * beyond a cast and returns a fresh TraceMetadata on every call.
 */
package unnamed;

public final class TimerAggregatorFactory implements Provider2 {
  public final InjectProvider context;
  public final InjectProvider module;
  public final InjectProvider dynamicProvider;

  public TimerAggregatorFactory(
      InjectProvider context, InjectProvider module, InjectProvider dynamicProvider) {
    this.context = context;
    this.module = module;
    this.dynamicProvider = dynamicProvider;
  }

  @Override
  public final Object get() {
    // module must be an AppComponents2, or get() throws ClassCastException.
    InjectProvider provider = ((AppComponents2) module).provider;
    return new TraceMetadata();
  }
}
