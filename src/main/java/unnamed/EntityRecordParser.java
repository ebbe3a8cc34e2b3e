/*
 * Decodes an entity id string into an EntityRecord by URL-decoding it, Base64-decoding the result
 * and reading the bytes as protobuf wire format into a builder, one field at a time. Fields 2, 4,
 * 5 and 6 are copied into the record and other field numbers are skipped. A known field with the
 * wrong wire type, an enum value outside 0 to 2, or malformed input gives null rather than an
 * exception.
 */
package unnamed;

import android.util.Base64;

import j$.net.URLDecoder;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;

public final class EntityRecordParser implements EntityParser {

  @Override
  public final EntityRecord parse(String encodedString) {
    try {
      String unserialized = URLDecoder.decode(encodedString, StandardCharsets.UTF_8);
      // Flag 8 is Base64.URL_SAFE, so the text uses '-' and '_' in place of '+' and '/'.
      byte[] parsed = Base64.decode(unserialized, 8);
      int length = parsed.length;
      // newInstance pushes the limit to the array's end; a failure there is an IllegalArgumentException.
      CodedInputStream inputStream = CodedInputStream.newInstance(parsed, 0, length);
      boolean success = false;
      EntityRecordBuilder builder = (EntityRecordBuilder) EntityRecord.DEFAULT_INSTANCE.createBuilder();
      while (true) {
        int tag = inputStream.readTag();
        // readTag returns 0 once the input is exhausted, which ends the loop.
        if (tag <= 0) {
          break;
        }
        // The upper bits of a tag hold the field number and the low three bits the wire type: 0
        // for varints, 2 for length-delimited bytes.
        switch (tag >>> 3) {
          case 2:
            if ((tag & 7) == 2) {
              ByteString value = inputStream.readBytes();
              builder.copyOnWrite();
              EntityRecord entityRecord = (EntityRecord) builder.instance;
              if (value == null) {
                throw new NullPointerException();
              }
              builder.setKeyBytes(value);
            } else {
              return null;
            }
            break;
          case 4:
            if ((tag & 7) == 0) {
              long entryTime = inputStream.readInt64();
              builder.copyOnWrite();
              EntityRecord entityRecord = (EntityRecord) builder.instance;
              entityRecord.bitField0 |= 1;
              entityRecord.entityType = entryTime;
            } else {
              return null;
            }
            break;
          case 5:
            if ((tag & 7) == 0) {
              int cacheInvalidationState = inputStream.readEnum();
              // Wire values 0, 1 and 2 map to 1, 2 and 3, and any other value maps to 0, which
              // rejects the record; the stored state subtracts 1 again, so wire value 1 is stored
              // as 1 along with bit 2 of bitField0.
              int cacheInvalidationStateNum = cacheInvalidationState != 0 ? (cacheInvalidationState != 1 ? (cacheInvalidationState != 2 ? 0 : 3) : 2) : 1;
              if (cacheInvalidationStateNum != 0) {
                builder.copyOnWrite();
                EntityRecord entityRecord = (EntityRecord) builder.instance;
                entityRecord.cacheInvalidationState = cacheInvalidationStateNum - 1;
                entityRecord.bitField0 |= 2;
              } else {
                return null;
              }
            } else {
              return null;
            }
            break;
          case 6:
            if ((tag & 7) == 2) {
              ByteString payload = inputStream.readBytes();
              builder.copyOnWrite();
              EntityRecord entityRecord = (EntityRecord) builder.instance;
              if (payload == null) {
                throw new NullPointerException();
              }
              entityRecord.bitField0 |= 4;
              entityRecord.payload = payload;
            } else {
              return null;
            }
            break;
          default:
            inputStream.skipField(tag);
            // continue bypasses success = true, so input holding only unknown fields, or no fields
            // at all, returns null.
            continue;
        }
        success = true;
      }
      if (inputStream.isAtEnd() && success) {
        // buildPartial skips the required-field checks.
        return (EntityRecord) builder.buildPartial();
      }
      return null;
    } catch (IllegalArgumentException | IOException e) {
      return null;
    }
  }
}
