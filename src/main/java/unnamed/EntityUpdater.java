/*
 * Produces an entity's bytes after an edit. The incoming update is parsed with field defaults
 * built from the request's ElementSpec. It is then either returned on its own or written after the
 * existing entity's retained fields in one array. When there are no existing bytes and bit 2 of
 * the request's bitField0 is set, an existing message is synthesized that holds only the target
 * id, under the field number the codec for the id's entity type reports. IOExceptions are logged
 * and become null, while a failed limit push surfaces as IllegalArgumentException.
 */
package unnamed;

import com.google.protobuf.Timestamp;
import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Merges the serialized update of an edit into the serialized bytes of an entity.
 */
public final class EntityUpdater {

  /**
   * Default applicability timestamp, also used by StoreSpec.DEFAULT.
   */
  public static final Timestamp applicability = EntityDefaults.APPLICABILITY;

  public static byte[] applyUpdates(StoreDependencies deps, StepRequest request, String targetId, byte[] existingEncoded, byte[] incomingEncoded) {
    if (existingEncoded == null) {
      try {
        // Without bit 2 the incoming bytes come back untouched and are never parsed.
        if ((request.bitField0 & 2) == 0) {
          return incomingEncoded;
        }
        IndexedSettings indexedSettings = (IndexedSettings) deps.storeProvider.get();
        ParserHolder settings = indexedSettings.settings;
        Integer entityType = Integer.MIN_VALUE;
        // When the parser returns null, the type stays Integer.MIN_VALUE.
        EntityRecord entityRecord = settings.parser.parse(targetId);
        if (entityRecord != null) {
          int defaultValue = StartupConstants.VALUE;
          long recordType;
          int recordTypeValue;
          // Only a set, positive type is usable: type 7 selects codec 7, while 0 or an unset type
          // leaves Integer.MIN_VALUE and no codec is looked up.
          if ((entityRecord.bitField0 & 1) != 0 && (recordType = entityRecord.entityType) > 0L) {
            recordTypeValue = (int) recordType;
          } else {
            recordTypeValue = Integer.MIN_VALUE;
          }
          entityType = recordTypeValue;
        }
        long codecKey = entityType.intValue();
        EntityCodec codec;
        if (codecKey == Integer.MIN_VALUE) {
          codec = null;
        } else {
          codec = (EntityCodec) indexedSettings.codecs.get(codecKey);
        }
        int localFieldNumber;
        if (codec == null) {
          localFieldNumber = Integer.MIN_VALUE;
        } else {
          localFieldNumber = codec.fieldNumber();
        }
        // With no codec or field number, existingEncoded stays null and the update is later
        // written on its own.
        if (localFieldNumber == Integer.MIN_VALUE) {
          existingEncoded = null;
        } else {
          int tag = localFieldNumber << 3;
          // Varint sizes of the tag and of the string length, plus the string bytes.
          int tagSizeBits = 352 - Integer.numberOfLeadingZeros(tag) * 9;
          int textLength = EntityTextSizer.encodedLength(targetId);
          // For field number 3 and a 3-byte id, tag 24 takes (352 - 27*9) >>> 6 = 1 byte and the
          // length 3 takes 1 byte, giving 5 bytes in all.
          int size = (tagSizeBits >>> 6) + ((352 - Integer.numberOfLeadingZeros(textLength) * 9 >>> 6) + textLength);
          byte[] bArray = new byte[size];
          ArrayOutput arrayOutput = new ArrayOutput(bArray, 0, size, null);
          // Wire type 2 in the low bits marks the id as a length-delimited field.
          arrayOutput.writeVarint(tag | 2);
          arrayOutput.writeString(targetId);
          OutputCursor cursor = arrayOutput.cursor;
          if (cursor != null) {
            cursor.buffer.position(cursor.start + (arrayOutput.position - arrayOutput.offset));
          }
          existingEncoded = bArray;
        }
      } catch (IOException ioe) {
        ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d()).withCause(ioe)).withInjectedLogSite("com/google/android/libraries/youtube/innertube/entities/store/EditUtil", "applyUpdates", 71, "EditUtil.java")).log("applyUpdates couldn't mergeSerialized for entity %s", targetId);
        return null;
      }
    }

    ElementDefaults update;
    try {
      ElementSpec element = request.spec;
      ElementSpec specCopy = element == null ? ElementSpec.DEFAULT_INSTANCE : element;
      ElementDefaults defaultTree = ElementDefaults.DEFAULT;
      ElementDefaultsBuilder builder = new ElementDefaultsBuilder();
      builder.add(specCopy);
      // defaultsBuilt guides parsing of the update and, through retainedFields(), parsing of the
      // existing bytes unless replacement is forced.
      ElementDefaults defaultsBuilt = builder.build();

      MessageMerger updateMessage = new MessageMerger();
      StepConfig stepConfig = request.config;
      if (stepConfig == null) {
        stepConfig = StepConfig.DEFAULT_INSTANCE;
      }
      int forceReplaceStyleCase = stepConfig.forceReplaceStyle;
      // Raw styles 0, 1 and 2 map to 1, 2 and 3 and any other to 0; only raw 2 (mapped to 3)
      // forces replacement.
      int forceReplaceStyleCaseNum = forceReplaceStyleCase == 0 ? 1 : (forceReplaceStyleCase == 1 ? 2 : (forceReplaceStyleCase == 2 ? 3 : 0));

      boolean forceReplace = forceReplaceStyleCaseNum == 3;

      int recursionLimit = CodedInputBase.DEFAULT_LIMIT;
      int length = incomingEncoded.length;
      ArrayInput updateInput = new ArrayInput(incomingEncoded, 0, length, false);
      try {
        int position = updateInput.position;
        // Pushes a limit covering the whole array. An overflowing sum is clamped to
        // Integer.MAX_VALUE unless the length exceeds the room left, and a limit past currentLimit
        // is treated as truncated input.
        int pushedLimit = position + length;
        if (pushedLimit < 0) {
          if (length > Integer.MAX_VALUE - (position - updateInput.start)) {
            throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
          }
          pushedLimit = Integer.MAX_VALUE;
        }
        if (pushedLimit > updateInput.currentLimit) {
          throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        updateInput.currentLimit = pushedLimit;
        int bufferEnd = updateInput.bufferEnd;
        // Reading is capped at bufferEnd even when the limit lies beyond it.
        if (pushedLimit <= bufferEnd) {
          updateInput.limit = pushedLimit;
        } else {
          updateInput.limit = bufferEnd;
        }
      } catch (InvalidProtocolBufferException e) {
        // The wrapped IllegalArgumentException is not caught by the IOException handler below, so
        // it reaches the caller.
        throw new IllegalArgumentException(e);
      }
      updateMessage.readFrom(updateInput, defaultsBuilt);
      // Having no existing bytes here means bit 2 was set but no field number was found.
      if (existingEncoded == null) {
        byte[] bArray = new byte[updateMessage.serializedSize];
        ArrayOutput arrayOutput = new ArrayOutput(bArray, 0, bArray.length, null);
        updateMessage.writeTo(arrayOutput);
        return bArray;
      }
      // A forced replace reads the existing entity with ElementDefaults.REPLACE instead of the
      // spec's retainedFields().
      if (forceReplace) {
        update = ElementDefaults.REPLACE;
      } else {
        update = defaultsBuilt.retainedFields();
      }
      int existingLength = existingEncoded.length;
      ArrayInput existingInput = new ArrayInput(existingEncoded, 0, existingLength, false);
      // Same limit push as for the update, applied to the existing array.
      try {
        int position = existingInput.position;
        int pushedLimit = position + existingLength;
        if (pushedLimit < 0) {
          if (existingLength > Integer.MAX_VALUE - (position - existingInput.start)) {
            throw new InvalidProtocolBufferException("Protocol message was too large.  May be malicious.  Use CodedInputStream.setSizeLimit() to increase the size limit. If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
          }
          pushedLimit = Integer.MAX_VALUE;
        }
        if (pushedLimit > existingInput.currentLimit) {
          throw new InvalidProtocolBufferException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
        }
        existingInput.currentLimit = pushedLimit;
        int bufferEnd = existingInput.bufferEnd;
        if (pushedLimit <= bufferEnd) {
          existingInput.limit = pushedLimit;
        } else {
          existingInput.limit = bufferEnd;
        }
      } catch (InvalidProtocolBufferException e) {
        throw new IllegalArgumentException(e);
      }
      MessageMerger originalMessage = new MessageMerger();
      originalMessage.readFrom(existingInput, update);
      // The sum fits both messages exactly; the original is written first and the update after it,
      // so the update's fields follow the original's.
      int size = originalMessage.serializedSize + updateMessage.serializedSize;
      byte[] bArray2 = new byte[size];
      ArrayOutput arrayOutput2 = new ArrayOutput(bArray2, 0, bArray2.length, null);
      originalMessage.writeTo(arrayOutput2);
      updateMessage.writeTo(arrayOutput2);
      return bArray2;
    } catch (IOException ioe) {
      ((basz) ((basz) ((basz) PrimesLoggerHolder.singletonLogger.d()).withCause(ioe)).withInjectedLogSite("com/google/android/libraries/youtube/innertube/entities/store/EditUtil", "applyUpdates", 71, "EditUtil.java")).log("applyUpdates couldn't mergeSerialized for entity %s", targetId);
      // Any IOException from reading or writing either message ends here in null, after the log.
      return null;
    }
  }
}
