/*
 * Supplies a TimelineLogger. The trace factory is taken from the flag holder's nested provider and
 * must be non-null, and the client Optional comes from an InstanceProvider. The other two
 * providers are passed on unchanged.
 */
package unnamed;

import com.google.common.base.Optional;

import java.util.Objects;

public final class TimelineLoggerFactory implements Provider2 {
  public final InjectProvider debugFlagProvider;
  public final InjectProvider debuggerProvider;

  public final InjectProvider loggerProvider;
  public final InjectProvider traceFactoryProvider;

  /**
   * l becomes the logger's debugger-holder provider; t supplies the trace factory; i holds the
   * client Optional; retriever must be an OptionalDebuggerCallbackFactory.
   */
  public TimelineLoggerFactory(InjectProvider l, InjectProvider t, InjectProvider i, InjectProvider retriever) {

    this.loggerProvider = l;
    this.debugFlagProvider = t;
    this.traceFactoryProvider = i;
    this.debuggerProvider = retriever;
  }

  @Override
  public final Object get() {
    Object flagValue = ((ValueHolder1) ((DebugFlagHolder) this.debugFlagProvider).provider).provider.get();
    Object value = new ValueHolder(Objects.requireNonNull(flagValue)).value;
    InjectProvider clientProvider = this.traceFactoryProvider;
    TraceFactory traceFactory = (TraceFactory) value;
    Optional clientOptional = (Optional) ((InstanceProvider) clientProvider).instance;
    return new TimelineLogger(this.loggerProvider, traceFactory, clientOptional, this.debuggerProvider);
  }
}
