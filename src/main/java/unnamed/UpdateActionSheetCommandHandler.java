/*
 * Handles action sheet update commands. A command without a sheet id is logged as a missing field
 * and yields an empty stream. Otherwise, an ActionSheetCallable wrapping this handler, the command
 * and the context runs as an action subscribed on the default scheduler. Commands arrive either as
 * native messages, which are re-encoded and parsed with the action sheet extension registered, or
 * already typed through handle.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite.GeneratedExtension;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protos.youtube.elements.CommandOuterClass$Command;

/** Handles UpdateActionSheetCommand. */
public final class UpdateActionSheetCommandHandler
    implements CommandHandler4 {

  public final ElementsEventHandler actionSheetProvider;
  private final ErrorLogger7 logger;

  public UpdateActionSheetCommandHandler(
      ElementsEventHandler actionSheetProvider, ErrorLogger7 logger) {
    this.actionSheetProvider = actionSheetProvider;
    this.logger = logger;
  }

  @Override
  public GeneratedExtension getDescriptor() {
    return ActionSheetCommand.commandExtension;
  }

  @Override
  public CommandMessage getDefaultArgs() {
    // mode is written as 0, with bit 1 of bitField0 set alongside it, after copyOnWrite as the
    // lite builder requires.
    CommandMessageBuilder messageBuilder =
        (CommandMessageBuilder) CommandMessage.DEFAULT_INSTANCE.newBuilderForType();
    messageBuilder.copyOnWrite();
    CommandMessage messageFields = (CommandMessage) messageBuilder.instance;
    messageFields.mode = 0;
    messageFields.bitField0 |= 1;

    return (CommandMessage) messageBuilder.build();
  }

  @Override
  public bvjr parseAndHandle(
      SubmessageBaseMessage instance,
      CommandContext2 commandContext) {
    try {
      UpbMessage message = instance.message;
      // The native message is encoded and parsed again with the action sheet extension registered,
      // so it can be read as a typed field.
      byte[] bytes = message.jniEncode(message.a, message.b.b);
      ExtensionRegistryLite generatedRegistry = ExtensionRegistryLite.newInstance();
      // getDescriptor returns the same extension that is read below, so registering it here keeps
      // the two in step.
      generatedRegistry.add(getDescriptor());
      CommandOuterClass$Command parsed =
          (CommandOuterClass$Command)
              LiteMessage.parseFrom(
                  CommandOuterClass$Command.defaultInstance, bytes, generatedRegistry);
      Object command = parsed.getExtension(ActionSheetCommand.commandExtension);
      return updateActionSheet((ActionSheetCommand) command, commandContext);
    } catch (InvalidProtocolBufferException e) {
      // A parse failure comes back as an error stream, not as a thrown exception.
      ErrorObservable error = new ErrorObservable(e);
      return error;
    }
  }

  @Override
  public bvjr handle(
      Object instance,
      CommandContext2 commandContext) {
    ActionSheetCommand command = (ActionSheetCommand) instance;
    return updateActionSheet(command, commandContext);
  }

  public bvjr updateActionSheet(
      ActionSheetCommand command,
      CommandContext2 commandContext) {
    // Bit 8 marks the sheet id as present.
    if ((command.bitField0 & 8) == 0) {
      // The context is cast to ConversionSource only on this path, to get the conversion context
      // for the log entry.
      ConversionContext conversionSource =
          ((ConversionSource) commandContext).conversionContext;
      ErrorAttributionBuilder attributionBuilder =
          (ErrorAttributionBuilder) ErrorAttribution.DEFAULT_INSTANCE.newBuilderForType();
      int fieldNumber = ActionSheetCommand.commandExtension.getNumber();
      attributionBuilder.setCommandExtensionId(fieldNumber);
      logger.log(
          LogCategory.LOG_TYPE_MISSING_FIELD,
          conversionSource,
          null,
          (ErrorAttribution) attributionBuilder.build(),
          "UpdateActionSheetCommand needs to have a sheet id.");
      // The empty stream is returned instead of an error, so a missing sheet id is only logged.
      return CommandStreamEmpty.INSTANCE;
    }

    ActionObservable action =
        new ActionObservable(new ActionSheetCallable(this, command, commandContext));
    WorkScheduler scheduler = SchedulerDefault.scheduler;
    // A missing default scheduler fails here with a NullPointerException, before anything is
    // subscribed.
    if (scheduler == null) {
      throw new NullPointerException("scheduler == null");
    }
    return new CommandStreamSubscribe(action, scheduler);
  }
}
