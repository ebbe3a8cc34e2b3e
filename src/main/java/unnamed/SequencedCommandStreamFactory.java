/*
 * Turns a sequenced command into a stream that first clears the event sink and, when a follow-up
 * command is set, joins it with the stream the dispatcher resolves for that follow-up. handle
 * takes a decoded command; parseAndHandle re-encodes a native upb message, parses it as a Command
 * with this handler's extension registered, and reads the extension. The context is not used on
 * either path.
 */
package unnamed;

import dagger.Lazy;
import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class SequencedCommandStreamFactory implements CommandHandler4 {

  private final ElementsEventSink sink;
  /**
   * Held as a Lazy, so the dispatcher is fetched only when a command actually has a follow-up.
   */
  private final Lazy dispatcherProvider;

  public SequencedCommandStreamFactory(
      ElementsEventSink sink, Lazy dispatcherProvider) {
    this.sink = sink;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public final GeneratedExtension getDescriptor() {
    return SequencedCommandMessage.commandExtension;
  }

  @Override
  public final ResponseMessage getDefaultArgs() {
    // Same default response as the other handlers: status 0 with its first bit set.
    ResponseMessageBuilder builder = (ResponseMessageBuilder) ResponseMessage.defaultInstance.newBuilderForType();
    builder.copyOnWrite();
    ResponseMessage instance = (ResponseMessage) builder.instance;
    instance.status = 0;
    instance.bitField |= 1;
    return (ResponseMessage) builder.build();
  }

  @Override
  public final bvjr handle(Object command, CommandContext2 context) {
    return createStream((SequencedCommandMessage) command);
  }

  @Override
  public final bvjr parseAndHandle(SubmessageBaseMessage message,
                                                      CommandContext2 context) {
    Object command;
    try {
      UpbMessage upbMessage = message.message;
      byte[] bytes = upbMessage.jniEncode(upbMessage.nativeHandle, upbMessage.layout.nativeHandle);
      ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
      registry.add(getDescriptor());
      CommandOuterClass$Command parsed = (CommandOuterClass$Command) LiteMessage.parseFrom(
          CommandOuterClass$Command.defaultInstance, bytes, registry);
      command = parsed.getExtension(SequencedCommandMessage.commandExtension);
    } catch (InvalidProtocolBufferException error) {
      // A parse failure returns an error stream rather than throwing.
      ErrorObservable errorStream = new ErrorObservable(error);
      Scheduler3 handler = ErrorReporter6.errorHandler;
      return errorStream;
    }

    return createStream((SequencedCommandMessage) command);
  }

  public final bvjr createStream(SequencedCommandMessage command) {

    // The clear call is wrapped in an action and runs only when that action runs, not while the
    // stream is being built.
    ActionObservable action = new ActionObservable(() -> sink.clear());

    Scheduler3 handler = ErrorReporter6.errorHandler;
    Scheduler2 default2 = MainThreadSchedulerHolder.a;
    if (default2 == null) {
      // Throws before any stream is built when no main-thread scheduler is available.
      throw new NullPointerException("scheduler == null");
    }
    Scheduler3 fallback = MainThreadSchedulerHooks.b;
    bvjr stream;
    stream = new CommandStreamSubscribe(action, default2);
    handler = ErrorReporter6.errorHandler;

    // When bit 0x2 is clear, only the clear stream is returned.
    if ((command.bits & 0x2) != 0) {
      ActionHandler2 dispatcher = (ActionHandler2) dispatcherProvider.get();
      CommandOuterClass$Command command2 = command.followUpCommand;
      if (command2 == null) {
        // A missing follow-up is replaced by the Command default instance before it is resolved.
        command2 = CommandOuterClass$Command.getDefaultInstance();
      }
      bvjr secondaryStream = dispatcher.resolveCommand(command2, null);
      // The clear stream goes first and the follow-up stream second in the concatenation.
      stream = new CommandStreamConcat(stream, secondaryStream);

      handler = ErrorReporter6.errorHandler;
    }

    return stream;
  }
}
