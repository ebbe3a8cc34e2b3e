/*
 * Shows a snackbar for commands that carry a SnackbarCommand extension. handleWith reads that
 * extension from the command's extension set, and when its bit 1 is set it reads it again,
 * converts the duration, and turns the options' CommandExtension into element bytes through the
 * identity factory. Those bytes are parsed into a ParsableMessage; on a parse failure the error is
 * logged and the command dropped. The settings bundle keeps the current model, so a previous
 * snackbar is dismissed before the new one is built and shown, leaving at most one tracked at a
 * time. handle without a map throws NullPointerException.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ExtensionRegistryLite;

import j$.time.Duration;
import j$.util.Optional;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;

public final class ShowSnackbarCommandResolver implements CommandHandler {
  /**
   * Used when the snackbar has no duration, that is, when bit 4 of its bits is clear.
   */
  private static final Duration ZERO_DURATION = Duration.ZERO;
  private final SessionViewBundle settings;
  private final ProtoExtensionHolderFactory identity;

  public ShowSnackbarCommandResolver(
      SessionViewBundle settings,
      ProtoExtensionHolderFactory identity) {
    this.settings = settings;
    this.identity = identity;
  }

  @Override
  public final void handle(Command command) {
    throw null;
  }

  @Override
  public final void handleWith(Command command, Map map) {
    ExtensionDescriptor2 extension = SnackbarCommand.extension;
    // checkIsLite returns the extension in lite form; comparing default instances rejects an
    // extension declared for another message type.
    ExtensionDescriptor2 checkedExtension = GeneratedMessageLite.checkIsLite(extension);
    if (checkedExtension.defaultInstance != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    ExtensionFieldDescriptor descriptor = checkedExtension.descriptor;
    // Nothing happens when the command lacks the extension.
    if (command.extensions.has(descriptor)) {
      ExtensionDescriptor2 extensionSnapshot = GeneratedMessageLite.checkIsLite(extension);
      if (extensionSnapshot.defaultInstance != command.getDefaultInstanceForType()) {
        throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
      }
      ExtensionSet extensionSet = command.extensions;
      ExtensionFieldDescriptor descriptor2 = extensionSnapshot.descriptor;
      SortedFieldMap fieldSet = extensionSet.fieldSet;
      // The field map is sorted before the lookup unless it is already sorted or immutable; a
      // negative index is treated as absent.
      if (!fieldSet.immutable && !fieldSet.sorted) {
        fieldSet.sort();
      }
      int index = fieldSet.indexOf(descriptor2);
      Object value3;
      if (index >= 0) {
        value3 = ((FieldEntry) fieldSet.entries[index]).value;
      } else {
        value3 = null;
      }
      // A lazily stored extension is replaced by its value field; the catch would fall back to the
      // lazy field's default value.
      if (value3 instanceof LazyExtensionValue) {
        LazyExtensionValue lazyField = (LazyExtensionValue) value3;
        try {
          // Keeps the catch clause legal; the field read itself never throws.
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          value3 = lazyField.value;
        } catch (InvalidProtocolBufferException e) {
          byte defaultByte = lazyField.parser.defaultByte;
          value3 = lazyField.defaultValue;
        }
      }
      // An absent value falls back to the extension's default; otherwise extract converts the
      // stored form into the message.
      SnackbarCommand command2 = (SnackbarCommand)
          (value3 == null ? extensionSnapshot.defaultValue : extensionSnapshot.extract(value3));
      // Bit 1 of bits gates the whole display; the extension is then read again with the same type
      // check, sort and lazy-value steps.
      if ((command2.bits & 1) != 0) {
        ExtensionDescriptor2 extensionSnapshot2 = GeneratedMessageLite.checkIsLite(SnackbarCommand.extension);
        if (extensionSnapshot2.defaultInstance != command.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet2 = command.extensions;
        ExtensionFieldDescriptor extensionDescriptor = extensionSnapshot2.descriptor;
        SortedFieldMap fieldSet2 = extensionSet2.fieldSet;
        if (!fieldSet2.immutable && !fieldSet2.sorted) {
          fieldSet2.sort();
        }
        int searchIndex = fieldSet2.indexOf(extensionDescriptor);
        Object value;
        if (searchIndex >= 0) {
          value = ((FieldEntry) fieldSet2.entries[searchIndex]).value;
        } else {
          value = null;
        }
        if (value instanceof LazyExtensionValue) {
          LazyExtensionValue lazyField = (LazyExtensionValue) value;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            value = lazyField.value;
          } catch (InvalidProtocolBufferException e) {
            byte defaultByte = lazyField.parser.defaultByte;
            value = lazyField.defaultValue;
          }
        }
        SnackbarCommand snackbarCommand = (SnackbarCommand)
            (value == null ? extensionSnapshot2.defaultValue : extensionSnapshot2.extract(value));
        // Seconds become milliseconds by multiplying by 1000 and truncating: 2.5 gives 2500 ms,
        // and 0.0015 gives 1 ms.
        Duration javaDuration = (snackbarCommand.bits & 4) != 0
            ? Duration.ofMillis((long) (snackbarCommand.durationSeconds * 1000.0))
            : ZERO_DURATION;
        // A missing options message falls back to CommandOptions.DEFAULT_INSTANCE before the
        // CommandExtension lookup.
        CommandOptions command3 = snackbarCommand.options;
        if (command3 == null) {
          command3 = CommandOptions.DEFAULT_INSTANCE;
        }
        // CommandExtension is read from the options message with the same type check, sort and
        // lazy-value steps as above.
        ExtensionDescriptor2 opExtensionSnapshot = GeneratedMessageLite.checkIsLite(CommandExtension.extension);
        if (opExtensionSnapshot.defaultInstance != command3.getDefaultInstanceForType()) {
          throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
        ExtensionSet extensionSet4 = command3.extensions;
        ExtensionFieldDescriptor opExtensionDescriptor = opExtensionSnapshot.descriptor;
        SortedFieldMap fieldSet4 = extensionSet4.fieldSet;
        if (!fieldSet4.immutable && !fieldSet4.sorted) {
          fieldSet4.sort();
        }
        int opIndex = fieldSet4.indexOf(opExtensionDescriptor);
        Object opValue;
        if (opIndex >= 0) {
          opValue = ((FieldEntry) fieldSet4.entries[opIndex]).value;
        } else {
          opValue = null;
        }
        if (opValue instanceof LazyExtensionValue) {
          LazyExtensionValue lazyField = (LazyExtensionValue) opValue;
          try {
            if (false) {
              throw (InvalidProtocolBufferException) null;
            }
            opValue = lazyField.value;
          } catch (InvalidProtocolBufferException e) {
            byte defaultByte = lazyField.parser.defaultByte;
            opValue = lazyField.defaultValue;
          }
        }
        Object opValue2 = opValue == null
            ? opExtensionSnapshot.defaultValue
            : opExtensionSnapshot.extract(opValue);
        // The identity factory turns the extension value into a holder whose bytes are parsed
        // next.
        byte[] var34 = this.identity.create((Command0) opValue2).bytes;
        ParsableMessage mb;
        try {
          if (false) {
            throw (InvalidProtocolBufferException) null;
          }
          // Parsing uses the empty registry, so no extensions are registered for the element
          // bytes.
          ExtensionRegistryLite var35 = ExtensionRegistryLite.getEmptyRegistry();
          mb = (ParsableMessage) ParsableMessage.PARSER.getParserForType().parseFrom(var34, var35);
        } catch (InvalidProtocolBufferException e) {
          String s = "Error parsing Element ProtoBytes.";
          String s2 = "com/google/android/libraries/youtube/rendering/elements/snackbar/ShowSnackbarCommandResolver";
          String s3 = "resolve";
          String s4 = "ShowSnackbarCommandResolver.java";
          // On bad bytes the error is logged with its cause and handleWith returns before the
          // current snackbar is dismissed or replaced.
          StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), s, s2, s3, ':', s4, e);
          return;
        }
        SessionViewBundle var36 = this.settings;
        int mode = snackbarCommand.mode;
        int var3;
        // Same mapping as elsewhere: 1 becomes 2, 2 becomes 3 and 0 becomes 1; unknown values
        // become 0 and are then forced to 1, like mode 0.
        switch (mode) {
          case 1:
            var3 = 2;
            break;
          case 2:
            var3 = 3;
            break;
          case 0:
            var3 = 1;
            break;
          default:
            var3 = 0;
            break;
        }
        if (var3 == 0) {
          var3 = 1;
        }
        // Dismiss the snackbar that is still showing before a new one is built.
        AbstractStickyHeader model = var36.model;
        // Clearing model right after dismiss means that, if building below throws, the next
        // command does not dismiss the same model again.
        if (model != null) {
          var36.repository.dismiss(model);
          var36.model = null;
        }
        SectionCallbacks factory = var36.repository;
        ShowSnackbarBuilder snackbar = (ShowSnackbarBuilder) factory.newBuilder();
        snackbar.element = mb;
        // The long millisecond count is narrowed to int, so values above Integer.MAX_VALUE wrap.
        snackbar.durationMillis = (int) javaDuration.toMillis();
        byte set = snackbar.setBits;
        snackbar.type = 1;
        // 0xa sets bits 0x2 and 0x8 of setBits together with type; 0x20 is added later along with
        // enabled.
        snackbar.setBits = (byte) (set | 0xa);
        // Each snackbar gets a fresh logger created with an empty Optional, and takes its event
        // from that logger.
        ImpressionLogger builder6 = var36.viewFactory.create(Optional.empty());
        snackbar.logger = builder6;
        snackbar.event = builder6.event;
        snackbar.mode = var3;
        snackbar.enabled = true;
        snackbar.setBits |= 0x20;
        // The model is stored before show so that the next command can dismiss it.
        var36.model = snackbar.build();
        factory.show(var36.model);
      }
    }
  }
}
