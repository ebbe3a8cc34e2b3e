/*
 * Creates a new ElementTypeFactory on every call from the Context read through the bufy source and
 * the resolved logger. The config provider itself, not a resolved value, is handed to the factory,
 * so the config is not read here.
 */
package unnamed;

import android.content.Context;

/** Provider that creates new {@link ElementTypeFactory}s. */
public final class LoggingContextProvider implements Provider2 {
  private final InjectProvider contextSource;
  private final InjectProvider loggerProvider;
  private final InjectProvider configProvider;

  public LoggingContextProvider(
      InjectProvider contextSource, InjectProvider loggerProvider, InjectProvider configProvider) {
    this.contextSource = contextSource;
    this.loggerProvider = loggerProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    bufy contextHolder = (bufy) this.contextSource;
    Context context = contextHolder.a.a;
    ElementsLogSink logger = (ElementsLogSink) this.loggerProvider.get();


    int i = DescriptorBuilder.NONE;
    return new ElementTypeFactory(context, logger, this.configProvider);
  }
}
