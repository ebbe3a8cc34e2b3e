/*
 * Pulls the raw bytes of field 999 out of any protobuf message. It serializes the message and
 * scans the wire format, so it needs no generated accessor for that field.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class LoggingDirectableUtil {
    public static ByteString readDirectableFromProto(MessageLite message) {
        byte[] bytes = message.toByteArray();
        int size = bytes.length;
        CodedInputStream stream = CodedInputStream.newInstance(bytes, 0, size);
        try {
            // Limits reading to the serialized bytes.
            stream.pushLimit(size);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
        try {
            // Looks for field 999 encoded as a length-delimited value.
            while (!stream.isAtEnd()) {
                int tag = stream.readTag();
                // A tag packs the field number above three wire-type bits. For field 999 with wire
                // type 2 (length-delimited), the tag is 999 << 3 | 2 = 7994.
                int fieldNumber = tag >>> 3;
                if (fieldNumber == 999 && (tag & 7) == 2) {
                    return stream.readBytes();
                }
                // Other fields are skipped whole, so the first matching occurrence wins.
                stream.skipField(tag);
            }
        } catch (IOException e) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/util/LoggingDirectableUtil",
                            "readFieldFromProto", 63, "LoggingDirectableUtil.java"))
                    .log("Error while getting field %d from %s", 999, message.getClass());
        }
        // Null means the field was absent or the bytes could not be parsed; a parse error is only
        // logged.
        return null;
    }
}
