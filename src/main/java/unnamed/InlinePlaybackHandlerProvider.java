/*
 * Supplies the inline playback command handler, optionally wrapped for tracing. get resolves the
 * base handler and the current FlagValues; when the experiment entry for the id below is present,
 * boolean and true, it builds a CommandHandlerConfig from the config provider's executor and flags
 * providers and wraps the handler in a TracingCommandHandler with a fixed name. In every other
 * case, including a missing snapshot, the base handler is returned unchanged.
 */
package unnamed;

import com.google.protobuf.MapFieldLite;

public final class InlinePlaybackHandlerProvider implements Provider2 {
  private final InjectProvider commandHandlerProvider;
  private final InjectProvider bufferProvider;
  private final InjectProvider inlineConfigProvider;
  private final InjectProvider responseProvider;

  public InlinePlaybackHandlerProvider(InjectProvider commandHandlerProvider, InjectProvider bufferProvider, InjectProvider inlineConfigProvider, InjectProvider responseProvider) {
    this.commandHandlerProvider = commandHandlerProvider;
    this.bufferProvider = bufferProvider;
    this.inlineConfigProvider = inlineConfigProvider;
    this.responseProvider = responseProvider;
  }

  @Override
  public final Object get() {
    // The casts fix the concrete type each constructor argument must have: BufferHolder,
    // InlinePlaybackTriggerProvider and FlagsSource.
    AppContext buffer = ((BufferHolder)this.bufferProvider).context;
    // The base handler is resolved first, so its provider runs whether or not the wrapper is
    // applied.
    CommandHandler4 commandHandler = ((InlinePlaybackTriggerProvider)commandHandlerProvider).get();
    FlagsSource flagsSource = (FlagsSource) this.responseProvider;
    FlagValues flagValues = flagsSource.get();
    if (flagValues.startOffset + 17 >= 0) {
      boolean marker = Flags.state.loaded;
    }
    boolean marker = Flags.state.loaded;
    ConfigSource flagSnapshot = flagValues.snapshot;
    if (flagSnapshot != null) {
      ClientConfig flagValuesConfig = flagSnapshot.getConfig();
      ExperimentConfig experimentFlags = flagValuesConfig.experimentConfig;
      if (experimentFlags == null) {
        experimentFlags = ExperimentConfig.DEFAULT_INSTANCE;
      }
      experimentFlags.getClass();
      MapFieldLite experimentStore = experimentFlags.flags;
      Long flagNumber = 45400744L;
      ExperimentFlag experimentFlag = (ExperimentFlag) experimentStore.get(flagNumber);
      if (experimentFlag == null) {
        experimentFlag = null;
      }
      // Wrap the handler only when the experiment flag is set
      if (experimentFlag != null && experimentFlag.valueCase == 1 && ((Boolean) experimentFlag.value).booleanValue()) {
        InjectProvider inlineConfigProvider = this.inlineConfigProvider;
        CommandHandlerConfigProvider commandHandlerConfigProvider = (CommandHandlerConfigProvider)inlineConfigProvider;

        // executorProvider must yield a TracedRunner; flagsProvider is passed on as a provider,
        // not resolved.
        TracedRunner TracingInstance = (TracedRunner) commandHandlerConfigProvider.executorProvider.get();
        CommandHandlerConfig commandHandlerConfig = new CommandHandlerConfig(TracingInstance, commandHandlerConfigProvider.flagsProvider);
        CommandHandler4 tracingCommandHandler = new TracingCommandHandler(commandHandlerConfig, commandHandler, "InlinePlaybackDelegateCommandHandler");
        commandHandler = tracingCommandHandler;
      }
    }
    return commandHandler;
  }
}
