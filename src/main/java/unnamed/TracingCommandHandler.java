/*
 * Wraps another CommandHandler4 so that command handling, and optionally subscription to its
 * result, run in traced sections named after the command. handle passes a callable built from this
 * handler, the command and the context to the config's traced runner, labelled "onCommand()".
 * handleTraced calls the delegate and, unless an experiment flag is set to true, wraps the result
 * so that subscribing is traced as well. parseAndHandle encodes a native message, parses it as a
 * Command with the delegate's extension registered, and feeds the extracted payload to handle. The
 * descriptor comes from the delegate, and the default args are fixed.
 */
package unnamed;

import com.google.protobuf.ExtensionLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.youtube.rendering.elements.tracing.ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protobuf.GeneratedMessageLite;

public final class TracingCommandHandler implements CommandHandler4 {
  final CommandHandlerConfig config;
  private final CommandHandler4 delegate;
  public final String commandName;

  public TracingCommandHandler(
      CommandHandlerConfig config,
      CommandHandler4 delegate,
      String commandName) {
    this.config = config;
    this.delegate = delegate;
    this.commandName = commandName;
  }

  @Override
  public final ExtensionLite getDescriptor() {
    return delegate.getDescriptor();
  }

  @Override
  public final HandlerDescriptor getDefaultArgs() {
    // Built fresh on each call; copyOnWrite must come before writing to instance, which then gets
    // kind 0 and bit 1 of bits.
    HandlerDescriptorBuilder v1 = (HandlerDescriptorBuilder) HandlerDescriptor.DEFAULT_INSTANCE.newBuilderForType();
    v1.copyOnWrite();
    HandlerDescriptor instance = (HandlerDescriptor) v1.instance;
    instance.kind = 0;
    instance.bits |= 1;
    HandlerDescriptor message = (HandlerDescriptor) v1.build();
    return message;
  }

  public final bvjr handleTraced(Object o, CommandContext2 context) {
    CommandHandler4 delegate = this.delegate;
    // The delegate's result is obtained first; the flags only decide whether it is wrapped.
    bvjr upstream = delegate.handle(o, context);
    // Flag values are fetched on every call, so a change takes effect on the next command.
    FlagValuesProvider appStateProvider = (FlagValuesProvider) this.config.flags;
    FlagValues appState = appStateProvider.get();
    if (appState.startOffset + 81 >= 0) {
      boolean traceSubscribe = Flags.state.enabled;
    }
    boolean enabled = Flags.state.enabled;
    ConfigSource experimentState = appState.snapshot;
    // With no snapshot, the result is always wrapped for tracing.
    if (experimentState != null) {
      ExperimentConfig config3 = experimentState.getConfig().experimentConfig;
      // A missing experiment config is replaced by its default instance.
      if (config3 == null) {
        config3 = ExperimentConfig.DEFAULT_INSTANCE;
      }
      config3.getClass();
      // Experiment flag that turns off subscribe tracing when set to true.
      ExperimentFlag value = config3.flags.get(45687576L);
      if (value == null) {
        value = null;
      }
      // A missing flag, or one whose value case is not 1, keeps tracing; only a Boolean true
      // returns upstream unwrapped.
      if (value != null && value.valueCase == 1 && (Boolean) value.value) {
        return upstream;
      }
    }
    // The wrapper holds a SubscribeObserver bound to this handler and upstream, so subscription
    // runs under the config's traced runner.
    SubscribeObserver v10 = new SubscribeObserver(this, upstream);
    TracedObservable v11 = new TracedObservable(v10);
    Scheduler3 v12 = ErrorReporter6.onAssembly;
    return v11;
  }

  @Override
  public final bvjr handle(Object o, CommandContext2 context) {
    ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0 command = new ElementsCommandHandlerTraceCreation$TracingCommandExtensionHandler$$ExternalSyntheticLambda0(this, o, context);
    String commandName5 = this.commandName;
    String[] v3 = new String[1];
    String var9 = "onCommand()";
    v3[0] = var9;
    TracedRunner v4 = this.config.executor;
    // The runner's return value is cast to bvjr; the one-element label array names the traced
    // stage.
    bvjr v5 = (bvjr) v4.callTraced(command, commandName5, v3);
    return v5;
  }

  @Override
  public final bvjr parseAndHandle(SubmessageBaseMessage message, CommandContext2 context) {
    try {
      UpbMessage msg = message.message;
      // jniEncode serializes the native message at its pointer using its mini table.
      byte[] msgBytes = msg.jniEncode(msg.pointer, msg.miniTable.pointer);
      // A new registry holding only the delegate's descriptor lets the parser decode that one
      // extension.
      ExtensionRegistryLite lite = ExtensionRegistryLite.newInstance();
      lite.add(this.delegate.getDescriptor());
      CommandOuterClass$Command msg2 = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(msgBytes, lite);
      // The delegate's handler is used as the extension for the command payload. An absent
      // extension gives its default value, never null.
      Object command = msg2.getExtension(this.delegate.getDescriptor());
      if (false) {
        throw (InvalidProtocolBufferException) null;
      }
      // Goes through handle, so the extracted payload is traced like any other command.
      return this.handle(command, context);
    } catch (InvalidProtocolBufferException e) {
      // A parse failure is returned inside an ErrorObservable instead of being thrown.
      ErrorObservable v16 = new ErrorObservable(e);
      Scheduler3 v17 = ErrorReporter6.onAssembly;
      return v16;
    }
  }
}
