/*
 * Reads back the throwable that ThrowableSerializer stored in a LastCrashState, using Java
 * serialization. It returns null when presence bit 2 is clear, or when decoding fails with
 * IOException or ClassNotFoundException, which are logged along with the bytes. A decoded object
 * that is not a Throwable raises ClassCastException instead.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.io.IOException;
import java.io.ObjectInputStream;
import com.google.common.base.Function;
import com.google.protobuf.ByteString;

public final class ThrowableDeserializer implements Function {
    @Override
    public final Object apply(Object obj) {
        LastCrashState lastCrashState = (LastCrashState) obj;
        // Example: presenceBits 6 gives 6 & 2 = 2, so decoding proceeds; after ErrorClearingMapper
        // has run, bits 4 give 0 and null is returned.
        int presence = lastCrashState.presenceBits & 2;
        Throwable throwable = null;
        if (presence != 0) {
            ByteString byteData = lastCrashState.serializedThrowable;
            try {
                throwable = (Throwable) new ObjectInputStream(byteData.newInput()).readObject();
            } catch (IOException | ClassNotFoundException e) {
                ((bars) ((bars) PrimesLoggerHolder.singletonLogger.d())
                        .j("com/google/android/libraries/youtube/logging/crash/CrashUtils", "deserializeThrowable", 402,
                        "CrashUtils.java")).t("Failed to deserialize throwable. [%s]", byteData);
            }
        }
        return throwable;
    }
}
