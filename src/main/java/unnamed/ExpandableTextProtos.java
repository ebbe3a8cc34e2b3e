/*
 * Re-encodes an ElementContract's optional messages into one ExpandableTextMessage and decodes the
 * result into a new native-backed ElementDefault. Each of the three optional messages is copied
 * only when present and when the low bit of the byte at its pointer plus 8 is set. Its native
 * encoding is then parsed as an UnknownFieldSet and stored with its own presence bit. The count is
 * added unless skipCount is true, then the built message is serialized and decoded into the
 * result.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.protobuf.ExtensionRegistryLite;

import libcore.io.Memory;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

/** Utilities for constructing {@link ExpandableTextComponent}s. */
public final class ExpandableTextProtos {
  /** Builds an encoded ExpandableTextComponent message from {@code contract}. */
  /* accessible from package */
  static StopValue buildExpandableText(
      ElementContract contract, boolean skipCount) {
    try {
      ExpandableTextBuilder component =
          (ExpandableTextBuilder) ExpandableTextMessage.DEFAULT_INSTANCE.newBuilderForType();

      if (contract.hasPrimaryMessage()
          && (Memory.peekByte(((ElementAspect2) contract.getPrimaryMessage()).pointer + 8L) & 1)
              != 0) {
        UpbMessage message = ((ElementAspect2) contract.getPrimaryMessage()).message;
        // jniEncode serializes the native message with its schema, and the bytes are parsed with
        // an empty extension registry into an UnknownFieldSet message.
        byte[] bytes = message.jniEncode(message.pointer, message.schema.pointer);
        UnknownFieldSet fields =
            (UnknownFieldSet)
                UnknownFieldSet.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes,
                    ExtensionRegistryLite.getEmptyRegistry());
        // copyOnWrite precedes each direct write to component.instance so the builder owns a
        // mutable copy before fields change.
        component.copyOnWrite();
        ExpandableTextMessage instance = (ExpandableTextMessage) component.instance;
        fields.getClass();
        instance.primaryFields = fields;
        // Primary uses bit 4; secondary uses 8, tertiary 1 and count 2, each bit paired with the
        // field it marks as present.
        instance.bitField0 |= 4;
      }

      if (contract.hasSecondaryMessage()
          && (Memory.peekByte(((ElementAspect2) contract.getSecondaryMessage()).pointer + 8L) & 1)
              != 0) {
        UpbMessage message = ((ElementAspect2) contract.getSecondaryMessage()).message;
        byte[] bytes = message.jniEncode(message.pointer, message.schema.pointer);
        UnknownFieldSet fields =
            (UnknownFieldSet)
                UnknownFieldSet.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes,
                    ExtensionRegistryLite.getEmptyRegistry());
        component.copyOnWrite();
        ExpandableTextMessage instance = (ExpandableTextMessage) component.instance;
        fields.getClass();
        instance.secondaryFields = fields;
        instance.bitField0 |= 8;
      }

      if (contract.hasTertiaryMessage()
          && (Memory.peekByte(((ElementAspect2) contract.getTertiaryMessage()).pointer + 8L) & 1)
              != 0) {
        UpbMessage message = ((ElementAspect2) contract.getTertiaryMessage()).message;
        byte[] bytes = message.jniEncode(message.pointer, message.schema.pointer);
        UnknownFieldSet fields =
            (UnknownFieldSet)
                UnknownFieldSet.DEFAULT_INSTANCE.getParserForType().parseFrom(bytes,
                    ExtensionRegistryLite.getEmptyRegistry());
        component.copyOnWrite();
        ExpandableTextMessage instance = (ExpandableTextMessage) component.instance;
        fields.getClass();
        instance.tertiaryFields = fields;
        instance.bitField0 |= 1;
      }

      // With skipCount true, the count field stays unset and bit 2 stays clear, rather than being
      // written as zero.
      if (!skipCount) {
        int count = contract.getCount();
        component.copyOnWrite();
        ExpandableTextMessage instance = (ExpandableTextMessage) component.instance;
        instance.bitField0 |= 2;
        instance.count = count;
      }

      byte[] encoded = ((ExpandableTextMessage) component.build()).toByteArray();
      ElementDefault result = new ElementDefault();
      UpbMessage message = result.message;
      int length = encoded.length;
      // Decoding fills the result's own native message in place from the whole encoded array,
      // offset 0 through its length.
      message.jniDecode(
          message.pointer, message.schema.pointer, message.registry.pointer, encoded, 0, length);
      return result;
    } catch (InvalidProtocolBufferException e) {
      // Only a parse failure of the re-encoded bytes is caught; it is rethrown as
      // CacheIntegrityException with the cause kept.
      throw new CacheIntegrityException("Failed to create ExpandableTextComponent", e);
    }
  }
}
