/*
 * Store update function that records a captured throwable in Java-serialized form, together with
 * the time it was stored. It receives the current LastCrashState and returns an updated copy. When
 * serialization fails it returns the input unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ThrowableSerializer implements Function {
    public final CrashStateHolder reporter;
    public final Throwable throwable;

    public ThrowableSerializer(CrashStateHolder reporter, Throwable throwable) {
        this.reporter = reporter;
        this.throwable = throwable;
    }

    @Override
    public Object apply(Object obj) {
        LastCrashState state = (LastCrashState) obj;
        Throwable throwable = this.throwable;
        ByteString bytes;
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            // writeObject serializes the whole throwable graph, including the cause; any
            // non-serializable object in that graph raises NotSerializableException, an
            // IOException handled below.
            oos.writeObject(throwable);
            oos.flush();
            byte[] data = bos.toByteArray();
            ByteString emptyBytes = ByteString.EMPTY;
            int length = data.length;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                if (length == 0) {
                    bytes = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(data, 0, copy, 0, length);
                    bytes = ByteString.copyFrom(copy);
                }
            } catch (InvalidProtocolBufferException e) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e);
            }
        } catch (IOException e) {
            // On failure the throwable is logged as the cause, and bytes becomes null, which skips
            // every change below.
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.d(), "Failed to serialize throwable.",
                    "com/google/android/libraries/youtube/logging/crash/CrashUtils", "serializeThrowable", '\u0184',
                    "CrashUtils.java", throwable);
            bytes = null;
        }
        // Only a successful serialization sets bit 2 with the bytes and bit 4 with the time;
        // starting from presenceBits 0, that gives 2 and then 6.
        if (bytes != null) {
            LastCrashStateBuilder updater = (LastCrashStateBuilder) state.toBuilder();
            updater.copyOnWrite();
            int presence = ((LastCrashState) updater.instance).presenceBits;
            ((LastCrashState) updater.instance).presenceBits = presence | 2;
            ((LastCrashState) updater.instance).serializedThrowable = bytes;
            CrashStateHolder holder = this.reporter;
            // Time is read from holder.settings.now() in epoch milliseconds, the same clock
            // TimestampStamper uses.
            long millis = holder.settings.now().toEpochMilli();
            updater.copyOnWrite();
            int presenceValue = ((LastCrashState) updater.instance).presenceBits;
            ((LastCrashState) updater.instance).presenceBits = presenceValue | 4;
            ((LastCrashState) updater.instance).timestamp = millis;
            state = (LastCrashState) updater.build();
        }
        return state;
    }
}
