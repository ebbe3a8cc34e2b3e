/*
 * Builds a stream for a status command whose only action is to call the handler's onClear; the
 * message contents and the context are not used. createFromSubmessage re-encodes a native upb
 * message to bytes, parses it as a Command with the empty extension registry, reads this handler's
 * extension and passes it to create. A parse failure is returned as an error stream instead of
 * being thrown.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class StatusCommandStreamFactory implements CommandHandler5 {

  private final ElementsEventHandler handler;

  @Override
  public final GeneratedExtension bindingOwner() {
    return StatusCommandMessage.commandExtension;
  }

  @Override
  public final ResponseMessage defaultResponse() {
    // Same default response as the other handlers: status 0 with the first bit of bitField set.
    ResponseMessageBuilder builder = (ResponseMessageBuilder) ResponseMessage.defaultInstance.newBuilderForType();
    builder.copyOnWrite();
    ResponseMessage instance = (ResponseMessage) builder.instance;
    instance.status = 0;
    instance.bitField |= 1;
    return (ResponseMessage) builder.build();
  }

  @Override
  public final bvjr create(Object input, CommandContext3 context) {
    StatusCommandMessage message = (StatusCommandMessage) input;

    // A method reference, so onClear runs only when the action runs, not when the stream is
    // created.
    Action5 task = this.handler::onClear;

    ActionObservable observable = new ActionObservable(task);
    Scheduler3 errorHandler = ErrorReporter6.errorHandler;
    Scheduler2 scheduler = MainThreadSchedulerHolder.a;
    // Throws before any stream is built when no main-thread scheduler is available.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    Scheduler3 fallback = MainThreadSchedulerHooks.b;
    // The action is paired with the main-thread scheduler in the returned stream.
    CommandStreamSubscribe stream = new CommandStreamSubscribe(observable, scheduler);
    errorHandler = ErrorReporter6.errorHandler;
    return stream;
  }

  @Override
  public final bvjr createFromSubmessage(SubmessageBaseMessage message, CommandContext3 context)
  {
    Object extensionValue;
    try
    {
      UpbMessage upbMessage = message.message;
      byte[] bytes = upbMessage.jniEncode(upbMessage.nativeHandle, upbMessage.layout.nativeHandle);
      // Parsing uses the empty registry, unlike CommandStreamFactory2, which registers its own
      // extension first.
      ExtensionRegistryLite registry = ExtensionRegistryLite.getEmptyRegistry();
      CommandOuterClass$Command parsed = (CommandOuterClass$Command) LiteMessage.parseFrom(
          CommandOuterClass$Command.defaultInstance, bytes, registry);
      extensionValue = parsed.getExtension(StatusCommandMessage.commandExtension);
    }
    catch (InvalidProtocolBufferException parseException)
    {
      // On a parse failure create is never called.
      ErrorObservable error = new ErrorObservable(parseException);
      Scheduler3 errorHandler = ErrorReporter6.errorHandler;
      return error;
    }
    return create(extensionValue, context);
  }

  public StatusCommandStreamFactory(ElementsEventHandler handler)
  {
    this.handler = handler;
  }
}
