/*
 * Runs one command through the gate's command handler resolver and reports the outcome to an
 * ElementCallback. run skips handling when the gate is both enabled and active. Otherwise it
 * builds a CommandRequest from the resolved byte store, the command context, an optional debugger
 * client and the gate's extra value, and hands it over with a completion callback that forwards
 * the handler's status. When the command is skipped or the handler returns null, the callback
 * receives an "Unsupported command" error.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.interfaces.CommandHandlerResolver;
import com.google.android.libraries.elements.interfaces.DebuggerClient;
import com.google.protos.youtube.elements.CommandOuterClass$Command;
import com.google.protos.youtube.elements.SenderStateOuterClass$SenderState;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Executes commands.
 */
public final class CommandRunner implements CommandCallback {
  public final VisibilityGate gate;
  public final CommandOuterClass$Command command;
  public final CommandContext2 commandContext;

  public CommandRunner(final VisibilityGate gate, final CommandOuterClass$Command command, final CommandContext2 context) {
    this.gate = gate;
    this.command = command;
    this.commandContext = context;
  }

  @Override
  public final void run(final ElementCallback callback) {
    final CommandCompletionCallback completionCallback = new CommandCompletionCallback(callback);
    final VisibilityGate gate = this.gate;
    Optional result;
    // An enabled and active gate short-circuits handling, so the command falls through to the
    // unsupported-command error below.
    if (gate.enabled && gate.active.get()) {
      result = Optional.absent();
    } else {
      if (((ConversionSource) this.commandContext).senderState == null) {
        final SenderStateOuterClass$SenderState defaultSenderState = SenderStateOuterClass$SenderState.DEFAULT_INSTANCE;
      }
      final Provider capabilitiesProvider = gate.capabilitiesProvider;
      // The debugger client stays null unless both providers are set, the enabled provider yields
      // true and the resulting capabilities report enabled; a debugger provider with no delegate
      // then throws IllegalStateException.
      DebuggerClient debuggerClient = null;
      if (capabilitiesProvider != null) {
        final Provider debuggerClientProvider = gate.debuggerClientProvider;
        if (debuggerClientProvider != null) {
          final OptionalDebuggerCallbackFactory optionalDebuggerCallbackFactory = (OptionalDebuggerCallbackFactory) capabilitiesProvider;
          final Object value = ((WrappedProvider) optionalDebuggerCallbackFactory.enabledProvider).provider.get();
          final CapabilitesClass capabilities;
          if (!((Boolean) Optional.of(Objects.requireNonNull(value)).a)) {
            capabilities = ProviderSlots.noCapabilities;
          } else {
            capabilities = ((CapabilitiesFactory) optionalDebuggerCallbackFactory.callbackProvider).get();
          }
          if (capabilities.isEnabled()) {
            final InjectProvider delegate = ((DelegatingProvider) debuggerClientProvider).delegate;
            if (delegate == null) {
              throw new IllegalStateException();
            }
            debuggerClient = (DebuggerClient) delegate.get();
          }
        }
      }
      final ResolverInput resolverInput = (ResolverInput) gate.resolverInput;
      final CommandRequest commandRequest = new CommandRequest(ByteStoreResolver.resolveByteStore(resolverInput.provider, (Optional) ((OptionalHolder2) resolverInput.optionalSource).value), this.commandContext, debuggerClient, gate.extra);
      // A null return means no handler accepted the command; a handled command reports through the
      // completion callback passed here.
      final Integer n = ((CommandHandlerResolver) gate.commandHandlerResolver.get()).handleCommand(this.command, commandRequest, completionCallback);
      Optional handled;
      if (n == null) {
        handled = Optional.absent();
      } else {
        handled = Optional.of(n);
      }
      result = handled;
    }
    if (!result.isPresent()) {
      final IllegalArgumentException ex = new IllegalArgumentException("Unsupported command: ".concat(String.valueOf(String.valueOf(this.command))));
      // If the callback does not accept the error, it goes to ErrorReporter6 instead.
      if (!callback.tryOnError(ex)) {
        ErrorReporter6.onError(ex);
      }
    }
  }
}
