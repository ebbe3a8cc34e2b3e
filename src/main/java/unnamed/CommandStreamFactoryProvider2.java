/*
 * Builds a CommandStreamFactory2 around the event sink taken from the injected provider on each
 * get() call.
 */
package unnamed;

public final class CommandStreamFactoryProvider2 implements Provider2 {

  private final InjectProvider provider;

  @Override
  public final Object get() {
    ElementsEventSink sink = ((PressFeedbackProvider) this.provider).get();
    return new CommandStreamFactory2(sink);
  }

  public CommandStreamFactoryProvider2(InjectProvider provider) {
    this.provider = provider;
  }
}
