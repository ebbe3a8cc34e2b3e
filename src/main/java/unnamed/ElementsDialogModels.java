/*
 * Builds the Command for an elements dialog from the request's stream context. It returns null
 * when there is no stream context. Otherwise it takes the command and source from an
 * ElementsCommandPayload. Only when the flag with id 45855875 is true, which needs non-null
 * session state, does it fill empty command data from the source element's bytes and add an
 * ElementsLogging extension with the current screen's logging id and an element id. In every other
 * case the payload's command comes back as it was.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.interaction.InteractionLoggingScreen;
import com.google.protobuf.ExtensionRegistryLite;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.concurrent.atomic.AtomicInteger;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.ByteString;

public final class ElementsDialogModels {
  public static Command buildDialogModel(ElementsCommandParams request, ConfigFlagValues sessionState) {
    DialogRequestData dialogRequest = (DialogRequestData) request;
    CommandContext2 commandContext = dialogRequest.commandContext;
    // A null command context gives a null stream context, so the method returns null.
    CommandContext3 commandStreamContext = commandContext != null ? commandContext.getStreamContext() : null;
    ElementsCommandState elementsCommandState = (ElementsCommandState) commandStreamContext;

    if (elementsCommandState == null) {
      return null;
    }

    Command command;
    Object elementsPayload = elementsCommandState.payload;
    Object elementSource;

    // A payload of any other type leaves both command and source null.
    if (elementsPayload instanceof ElementsCommandMarker) {
      ElementsCommandPayload payload = (ElementsCommandPayload) elementsPayload;
      command = payload.command;
      elementSource = payload.source;
    } else {
      elementSource = null;
      command = null;
    }

    boolean isElementDataFlagEnabled = false;
    // Null session state leaves the flag false, so the command is returned unchanged; the
    // controller's route check relies on this.
    if (sessionState != null) {
      if (sessionState.accessCount + 190 >= 0) {
        boolean accessLogged = FlagAccessState.current.enabled;
      }
      boolean accessLogged = FlagAccessState.current.enabled;
      RequestConfigAccessor configProvider = sessionState.configProvider;
      if (configProvider != null) {
        ExperimentFlagSet flagSet = configProvider.getConfig().experimentFlags;
        if (flagSet == null) {
          flagSet = ExperimentFlagSet.defaultInstance;
        }
        ExperimentFlag flagValue = (ExperimentFlag) flagSet.flags.get(45855875L);
        // The flag counts only when it has valueCase 1 and a true value.
        isElementDataFlagEnabled = flagValue != null && flagValue.valueCase == 1 && (Boolean) flagValue.value;
      }
    }

    if (!isElementDataFlagEnabled) {
      return command;
    }

    Command2 elementData = null;
    // The source is either a Command2 itself or an ElementHolder whose element is one.
    if (elementSource instanceof Command2) {
      elementData = (Command2) elementSource;
    } else if (elementSource instanceof ElementHolder) {
      elementData = ((ElementHolder) elementSource).element;
    }

    // Existing data is never overwritten; bytes are copied only into a command with no data.
    // Example: command null and a 10-byte element gives a new Command holding those 10 bytes.
    if (elementData != null && (command == null || command.data.size() == 0) && elementData.bytes.size() != 0) {
      CommandBuilder commandBuilder =
          command != null
              ? (CommandBuilder) command.toBuilder()
              : (CommandBuilder) Command.defaultInstance.createBuilder();
      ByteString bytes = elementData.bytes;
      commandBuilder.copyOnWrite();
      Command command2 = (Command) commandBuilder.instance;
      if (bytes == null) {
        throw new NullPointerException();
      }
      command2.bitField0_ |= 1;
      command2.data = bytes;
      command = (Command) commandBuilder.build();
    }

    // orNull turns an absent tracking resolution into a null logger.
    InteractionLogger logger =
        (InteractionLogger)
            TrackingParamsResolver.resolveTrackingParams(
                    elementsCommandState.parentTree,
                    elementsPayload,
                    elementsCommandState.trackingContext,
                    elementsCommandState.elementSupplier)
                .orNull();
    String loggingId = logger != null ? logger.getCurrentScreenId() : null;

    // Without a logger or a non-empty screen id, the command is returned, including any data
    // copied above.
    if (logger == null || loggingId == null || loggingId.isEmpty()) {
      return command;
    }

    ElementsLoggingBuilder loggingBuilder;
    ExtensionDescriptor2 extension;
    // An ElementsLogging extension already on the command becomes the starting builder, so its
    // fields are kept.
    if (command != null) {
      extension = ElementsLoggingExtensions.extension;
      ExtensionDescriptor2 checkedExtension = GeneratedMessageLite.checkIsLite(extension);
      if (checkedExtension.containingType != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      if (command.extensions.hasField(checkedExtension.fieldDescriptor)) {
        ExtensionDescriptor2 liteExtension = GeneratedMessageLite.checkIsLite(extension);
        if (liteExtension.containingType != command.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet = command.extensions;
        FieldDescriptorLite descriptor = liteExtension.fieldDescriptor;
        FieldSet fieldSet = extensionSet.fields;
        if (!fieldSet.immutable && !fieldSet.hasLazyValues) {
          fieldSet.makeImmutable();
        }
        int fieldIndex = fieldSet.findFieldIndex(descriptor);
        Object value = fieldIndex >= 0 ? ((FieldEntry) fieldSet.entries[fieldIndex]).value : null;
        // A lazily parsed value is read directly and falls back to the field's default if parsing
        // fails.
        if (value instanceof LazyField) {
          LazyField lazyField = (LazyField) value;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazyField.value;
          } catch (InvalidProtocolBufferException e) {
            byte firstByte = lazyField.delayedBytes.firstByte;
            value = lazyField.defaultValue;
          }
        }
        // A missing value uses the extension's default ElementsLogging.
        Object fieldType = value == null ? liteExtension.defaultValue : liteExtension.fromFieldType(value);
        loggingBuilder = (ElementsLoggingBuilder) ((ElementsLogging) fieldType).toBuilder();
      } else {
        loggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
      }
    } else {
      loggingBuilder = (ElementsLoggingBuilder) ElementsLogging.defaultInstance.createBuilder();
    }

    boolean loggingIdEmpty = ((ElementsLogging) loggingBuilder.instance).loggingId.isEmpty();
    // The screen's logging id is written only when none is set yet.
    if (loggingIdEmpty) {
      String logIdStr = loggingId;
      loggingBuilder.copyOnWrite();
      ElementsLogging loggingInstance = (ElementsLogging) loggingBuilder.instance;
      loggingInstance.bitField0_ |= 1;
      loggingInstance.loggingId = logIdStr;
    }

    // An element id is assigned only when the command has no data and no positive element id is
    // set.
    boolean shouldSetElementId = ((command == null || command.data.size() == 0) && ((ElementsLogging) loggingBuilder.instance).elementId <= 0);
    if (shouldSetElementId) {
      InteractionLoggingScreen screen = logger.getCurrentScreen();
      if (screen != null) {
        AtomicInteger counter = ElementTypes.counter;
        AtomicInteger atomicInteger = ElementTypes.counter;
        ConcurrentHashMap refMap = ElementTypes.typeMap;
        int screenType = screen.g;

        VisualElementRef visualElementRef1 = new VisualElementRef(atomicInteger.get() == 1, refMap, screenType, ElementsDialogScreen.class.getName());
        VisualElementRef visualElementRef2 = new VisualElementRef(atomicInteger.get() == 1, refMap, screenType, ElementsDialogScreen.class.getName());

        // The id comes from a VisualElementRef built from the shared type map, the screen, and
        // this dialog screen's class name.
        int elementId = visualElementRef2.id;

        loggingBuilder.copyOnWrite();
        ElementsLogging loggingInstance = (ElementsLogging) loggingBuilder.instance;
        loggingInstance.bitField0_ |= 2;
        loggingInstance.elementId = elementId;
      }
    }

    // With no data and still no positive element id (for example, no current screen), the command
    // is returned without the extension; a null command yields null.
    if ((command == null || command.data.size() == 0) && ((ElementsLogging) loggingBuilder.instance).elementId <= 0) {
      return command;
    }

    // The extension is set on a builder copy, so the input command is left unchanged and a new
    // message is returned.
    CommandBuilder resultBuilder =
        command != null
            ? (CommandBuilder) command.toBuilder()
            : (CommandBuilder) Command.defaultInstance.createBuilder();
    extension = ElementsLoggingExtensions.extension;
    ElementsLogging loggingExtension = (ElementsLogging) loggingBuilder.build();
    ExtensionDescriptor2 liteExtension = GeneratedMessageLite.checkIsLite(extension);
    if (liteExtension.containingType != resultBuilder.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    resultBuilder.copyOnWrite();
    resultBuilder.extensions().setField(liteExtension.fieldDescriptor, liteExtension.toFieldType(loggingExtension));
    return (Command) resultBuilder.build();
  }
}
