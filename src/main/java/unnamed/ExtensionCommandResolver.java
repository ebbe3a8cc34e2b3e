package unnamed;
import com.google.protobuf.Internal;

import com.google.protobuf.ExtensionRegistryLite;

import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Resolves commands that carry the TitleEntry extension. It passes the extension value and a copy
 * of the command's payload bytes to the injected MessageHandler2.
 */
public final class ExtensionCommandResolver implements CommandHandler {
  private final MessageHandler2 handler;

  public ExtensionCommandResolver(MessageHandler2 messageHandler) {
    this.handler = messageHandler;
  }

  @Override
  public final void handle(Command command) {
  }

  @Override
  public final void handleWith(Command command, Map map) {
    ProtoExtension extensionInfo = GeneratedMessageLite.checkIsLite(TitleEntry.titleExtension);
    // The extension must belong to the command's message type, otherwise the stored value would be
    // read as the wrong type.
    if (extensionInfo.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // A command without the extension is rejected rather than handled with the extension's default
    // value.
    if (!command.extensions.hasField(extensionInfo.descriptor)) {
      throw new IllegalArgumentException();
    }
    ProtoExtension checkedExtension = GeneratedMessageLite.checkIsLite(TitleEntry.titleExtension);
    if (checkedExtension.containingDefault != command.getDefaultInstanceForType()) {
      throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
    }
    // Reads the stored extension value, unwrapping it if it is still held lazily.
    ExtensionSet extensions = command.extensions;
    ExtensionKey descriptor = checkedExtension.descriptor;
    SortedEntryMap fields = extensions.fields;
    // Entries are sorted before the lookup unless the map is frozen, which is never modified here.
    if (!fields.sorted && !fields.frozen) {
      fields.sort();
    }
    int index = fields.indexOf(descriptor);
    Object value;
    if (index >= 0) {
      value = ((SortedEntry) fields.entries[index]).value;
    } else {
      value = null;
    }
    if (value instanceof LazyValue) {
      LazyValue lazyValue = (LazyValue) value;
      value = lazyValue;
      try {
        if (false) {
          throw (InvalidProtocolBufferException) null;
        }
        value = lazyValue.parsedValue;
      } catch (InvalidProtocolBufferException e) {
        byte flag = lazyValue.encoded.flag;
        value = lazyValue.rawValue;
      }
    }
    // A missing entry falls back to the extension's default value; a stored one is converted
    // through fromStoredValue.
    Object extensionValue = value == null ? checkedExtension.defaultValue : checkedExtension.fromStoredValue(value);
    MessageHandler2 messageHandler = this.handler;
    TitleEntry credential = (TitleEntry) extensionValue;
    ByteString payload = command.payload;
    int size = payload.size();
    byte[] payloadBytes;
    // An empty payload reuses the shared empty array instead of allocating a new one.
    if (size == 0) {
      payloadBytes = Internal.EMPTY_BYTE_ARRAY;
    } else {
      payloadBytes = new byte[size];
      payload.copyTo(payloadBytes, 0, 0, size);
    }
    messageHandler.handle(credential, payloadBytes);
  }
}
