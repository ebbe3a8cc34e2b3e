package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public final class LoggingDirectableUtil {
    /**
     * Serializes the message and scans its top-level fields for field 999 in length-delimited
     * form. Returns its bytes, or null if it is absent or reading fails, in which case the error
     * is logged.
     */
    public static ProtoByteString readDirectableFromProto(MessageLite message) {
        byte[] bytes = message.toByteArray();
        int sizeLimit = CodedInputSource.defaultSizeLimit;
        int size = bytes.length;
        CodedInput stream = new CodedInput(bytes, 0, size, false);
        try {
            // Limits reading to the serialized bytes. A negative position + size means int
            // overflow.
            int position = stream.position;
            int remaining = position + size;
            if (remaining < 0) {
                int limit = stream.start;
                remaining = Integer.MAX_VALUE;
                if (size > Integer.MAX_VALUE - (position - limit)) {
                    throw new ProtoParseException(
                            "Protocol message was too large.  May be malicious.  "
                                    + "Use CodedInputStream.setSizeLimit() to increase the size limit."
                                    + " If reading multiple messages, consider resetting the counter between each message using CodedInputStream.resetSizeCounter().");
                }
            }
            // A limit beyond the current one means the input is truncated.
            if (remaining > stream.currentLimit) {
                throw new ProtoParseException(
                        "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.");
            }
            stream.currentLimit = remaining;
            int bufferEnd = stream.bufferEnd;
            // limitedEnd becomes the smaller of the new limit and the buffer end.
            if (remaining <= bufferEnd) {
                stream.limitedEnd = remaining;
            } else {
                stream.limitedEnd = bufferEnd;
            }
        } catch (ProtoParseException e) {
            // A failure while setting the limit throws IllegalArgumentException instead of
            // returning null.
            throw new IllegalArgumentException(e);
        }
        try {
            // Looks for field 999 encoded as a length-delimited value.
            while (stream.position != stream.limitedEnd) {
                int tag = stream.readTag();
                // A tag is fieldNumber << 3 | wireType. For example, field 999 with wire type 2 is
                // tag 7994.
                int fieldNumber = tag >>> 3;
                if (fieldNumber == 999 && (tag & 7) == 2) {
                    return stream.readBytes();
                }
                // Every other field is skipped, including field 999 with a different wire type.
                stream.skipField(tag);
            }
        } catch (IOException e) {
            ((basz) ((basz) PrimesLoggerHolder.singletonLogger.atSevere())
                    .withLogSite("com/google/android/libraries/youtube/logging/interaction/util/LoggingDirectableUtil",
                            "readFieldFromProto", 63, "LoggingDirectableUtil.java"))
                    .log("Error while getting field %d from %s", 999, message.getClass());
        }
        return null;
    }
}
