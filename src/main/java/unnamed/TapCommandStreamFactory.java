/*
 * Builds a stream for a tap command whose only action is to call the overlay renderer's dismiss;
 * the message fields and the context are not read. parseAndHandle re-encodes a native upb message,
 * parses it with the Command parser and the empty registry, reads the tap extension and passes it
 * to handle. Parse errors come back as an error stream rather than an exception.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class TapCommandStreamFactory implements CommandHandler5 {

  private final OverlayRenderer renderer;

  @Override
  public final GeneratedExtension getDescriptor() {
    return TapCommandMessage.commandExtension;
  }

  @Override
  public final ResponseMessage getDefaultArgs() {
    // Default response: status 0 with the first bit of bitField marking it as set.
    ResponseMessageBuilder builder = (ResponseMessageBuilder) ResponseMessage.defaultInstance.newBuilderForType();
    builder.copyOnWrite();
    ResponseMessage instance = (ResponseMessage) builder.instance;
    instance.status = 0;
    instance.bitField |= 1;
    return (ResponseMessage) builder.build();
  }

  @Override
  public final bvjr handle(Object command, CommandContext3 context) {
    TapCommandMessage message = (TapCommandMessage) command;

    // A method reference, so dismiss runs only when the action runs.
    Action5 task = this.renderer::dismiss;

    ActionObservable observable = new ActionObservable(task);
    Scheduler3 errorHandler = ErrorReporter6.errorHandler;
    Scheduler2 scheduler = MainThreadSchedulerHolder.a;
    if (scheduler == null) {
      // Throws before any stream is built when no main-thread scheduler is available.
      throw new NullPointerException("scheduler == null");
    }
    Scheduler3 fallback = MainThreadSchedulerHooks.b;
    // Unlike the status and dialog handlers, the action is wrapped in a SubscribeOnCompletable
    // with the main-thread scheduler.
    SubscribeOnCompletable stream = new SubscribeOnCompletable(observable, scheduler);
    errorHandler = ErrorReporter6.errorHandler;
    return stream;
  }

  @Override
  public final bvjr parseAndHandle(SubmessageBaseMessage message, CommandContext3 context) {
    Object tapCommand;
    try {
      UpbMessage upbMessage = message.message;
      byte[] bytes = upbMessage.jniEncode(upbMessage.nativeHandle, upbMessage.layout.nativeHandle);
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      // Parses through the default instance's parser with the empty registry instead of
      // LiteMessage.parseFrom.
      CommandOuterClass$Command command = (CommandOuterClass$Command) CommandOuterClass$Command.defaultInstance.getParserForType().parseFrom(bytes, registry);
      tapCommand = command.getExtension(TapCommandMessage.commandExtension);
    } catch (InvalidProtocolBufferException error) {
      // On a parse failure handle is never called.
      ErrorObservable errorStream = new ErrorObservable(error);
      Scheduler3 errorHandler = ErrorReporter6.errorHandler;
      return errorStream;
    }
    return handle(tapCommand, context);
  }

  public TapCommandStreamFactory(OverlayRenderer renderer) {
    this.renderer = renderer;
  }
}
