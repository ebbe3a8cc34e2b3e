/*
 * Turns a dialog-style command into a deferred stream whose action fills a dialog description and
 * hands it to the event sink. handle takes an already decoded command and goes straight to
 * createStream. parseAndHandle first serializes a native upb message to bytes, parses it as a
 * Command with this handler's extension registered, and pulls out the extension value before
 * taking the same path. A parse failure becomes an error stream instead of an exception.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

public final class CommandStreamFactory2 implements CommandHandler4 {

  /**
   * CommandDispatchTask reads this field directly when its task runs.
   */
  public final ElementsEventSink sink;

  public CommandStreamFactory2(ElementsEventSink sink) {
    this.sink = sink;
  }

  @Override
  public final GeneratedExtension getDescriptor() {
    return CommandMessage.commandExtension;
  }

  @Override
  public final ResponseMessage getDefaultArgs() {
    ResponseMessageBuilder builder = (ResponseMessageBuilder) ResponseMessage.defaultInstance.createBuilder();
    // copyOnWrite gives the builder its own instance before its fields are written directly.
    builder.copyOnWrite();
    ResponseMessage message = (ResponseMessage) builder.instance;
    message.status = 0;
    // Sets the first bit of bitField next to status 0, so the zero is marked as set rather than
    // left as the default.
    message.bitField |= 1;
    return (ResponseMessage) builder.build();
  }

  @Override
  public final bvjr handle(Object command, CommandContext2 context) {
    return createStream((CommandMessage) command, context);
  }

  public final bvjr createStream(CommandMessage command, CommandContext2 context) {
    DialogDataBuilder builder = new DialogDataBuilder();
    // Fixed starting values for every dialog; the fields below only override title, labels,
    // commands, payload and cancelable.
    builder.style = -1;
    int i = 1;
    builder.orientationState = i;
    builder.dialogType = i;
    // Each optional field is copied only when its bit in command.bits is set; an unset field keeps
    // the builder's default.
    if ((command.bits & 0x4) != 0) {
      builder.title = command.title;
    }
    if ((command.bits & 0x8) != 0) {
      builder.message = command.message;
    }
    if ((command.bits & 0x10) != 0) {
      builder.positiveLabel = command.positiveLabel;
    }
    if ((command.bits & 0x40) != 0) {
      CommandOuterClass$Command command2 = command.positiveCommand;
      // A missing nested command is replaced by the Command default instance, so the builder never
      // receives null here.
      if (command2 == null) {
        command2 = CommandOuterClass$Command.getDefaultInstance();
      }
      builder.positiveCommand = command2;
    }
    if ((command.bits & 0x20) != 0) {
      builder.negativeLabel = command.negativeLabel;
    }
    if ((command.bits & 0x80) != 0) {
      CommandOuterClass$Command command3 = command.negativeCommand;
      if (command3 == null) {
        command3 = CommandOuterClass$Command.getDefaultInstance();
      }
      builder.negativeCommand = command3;
    }
    CommandMetadata2 metadata = command.metadata;
    if (metadata == null) {
      metadata = CommandMetadata2.defaultInstance;
    }
    // The bit test uses the resolved metadata, so a null metadata falls back to the default
    // instance's bits; the payload is then read from the same fallback.
    if ((metadata.bits & 0x4) != 0) {
      metadata = command.metadata;
      if (metadata == null) {
        metadata = CommandMetadata2.defaultInstance;
      }
      builder.payload = metadata.payload;
    }
    if ((command.bits & 0x100) != 0) {
      builder.cancelable = command.cancelable;
    }
    // The context is stored on the builder together with the command fields.
    builder.icon = context;
    // The task holds this builder, so building waits until the task runs.
    CommandDispatchTask task = new CommandDispatchTask(this, command, builder);
    ActionObservable observable = new ActionObservable(task);
    Scheduler3 errorHandler = ErrorReporter6.errorHandler;
    Scheduler2 scheduler = MainThreadSchedulerHolder.a;
    // Throws before any stream is built when no main-thread scheduler is available.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    Scheduler3 fallback = MainThreadSchedulerHooks.b;
    // The returned stream pairs the action with the main-thread scheduler; the dispatch task is
    // not run by this method.
    CommandStreamSubscribe stream = new CommandStreamSubscribe(observable, scheduler);
    errorHandler = ErrorReporter6.errorHandler;
    return stream;
  }

  @Override
  public final bvjr parseAndHandle(SubmessageBaseMessage submessage, CommandContext2 context) {
    Object extensionValue;
    try {
      UpbMessage upbMessage = submessage.message;
      // Encodes the native message using both its own handle and its layout's handle.
      byte[] bytes = upbMessage.jniEncode(upbMessage.nativeHandle, upbMessage.layout.nativeHandle);
      ExtensionRegistryLite registry = ExtensionRegistryLite.newInstance();
      // Registering the extension lets parseFrom decode it as an extension field instead of
      // keeping it as unknown bytes.
      registry.add(getDescriptor());
      CommandOuterClass$Command parsed = (CommandOuterClass$Command) LiteMessage.parseFrom(
          CommandOuterClass$Command.defaultInstance, bytes, registry);
      LiteExtension extension = LiteMessage.checkIsLite(CommandMessage.commandExtension);
      // Rejects an extension whose containing type is not Command.
      if (extension.containingDefault != parsed.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      // Looks the extension up in the parsed command's extension fields.
      SortedFieldMap fields = parsed.extensions.fields;
      // The field map is prepared before lookup unless it is already ready or frozen.
      if (!fields.ready && !fields.frozen) {
        fields.prepare();
      }
      // A negative index means the extension is absent and gives null.
      int index = fields.indexOf(extension.descriptor);
      Object value;
      if (index >= 0) {
        value = ((SortedEntry) fields.entries[index]).value;
      } else {
        value = null;
      }
      // A lazily stored value is unwrapped before conversion.
      if (value instanceof LazyValue) {
        value = ((LazyValue) value).value;
      }
      // An absent extension yields the extension's default value; a present one is converted from
      // its stored form.
      extensionValue = value == null ? extension.defaultValue : extension.fromStoredValue(value);
    } catch (InvalidProtocolBufferException error) {
      // On a parse failure createStream is never reached and the caller gets a stream carrying the
      // error.
      ErrorObservable errorStream = new ErrorObservable(error);
      Scheduler3 errorHandler = ErrorReporter6.errorHandler;
      return errorStream;
    }

    return createStream((CommandMessage) extensionValue, context);
  }
}
