/*
 * Copies crash bookkeeping from SharedPreferences into a LastCrashState and returns the new state.
 * Starting from a builder of the given state, it reads the heartbeat index and VE counter as longs
 * and Base64-decodes the stored crash exception into serializedThrowable. It then reads the crash
 * timestamp. Every key is passed to trackKey before it is read.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import android.content.SharedPreferences;
import android.util.Base64;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

public final class PrefsStateRestorer implements TriFunction {
    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        MigrationParams prefsReader = (MigrationParams) obj;
        LastCrashState lastCrashState = (LastCrashState) obj2;
        Continuation continuation = (Continuation) obj3;
        LastCrashStateBuilder lastCrashStateBuilder = (LastCrashStateBuilder) lastCrashState.toBuilder();
        // The given state's values serve as fallbacks, so a missing key leaves the field as it
        // was.
        long defaultHeartbeatIndex = lastCrashState.heartbeatIndex;
        prefsReader.trackKey("foreground_heartbeat_index");
        long heartbeatIndex = prefsReader.prefs.getLong("foreground_heartbeat_index", defaultHeartbeatIndex);
        lastCrashStateBuilder.setHeartbeatIndex(heartbeatIndex);
        long defaultVeCounter = lastCrashState.veCounter;
        prefsReader.trackKey("interaction_logging_client_side_ve_counter");
        long veCounter = prefsReader.prefs.getLong("interaction_logging_client_side_ve_counter", defaultVeCounter);
        lastCrashStateBuilder.setVeCounter(veCounter);
        prefsReader.trackKey("LastCrashException");
        // Only an existing key overwrites serializedThrowable; trackKey runs both before this
        // check and before the read.
        if (prefsReader.prefs.contains("LastCrashException")) {
            prefsReader.trackKey("LastCrashException");
            String encoded = prefsReader.prefs.getString("LastCrashException", "");
            if (encoded != null) {
                // Flags 0 is Base64.DEFAULT; malformed text makes decode throw
                // IllegalArgumentException, which is not caught here.
                byte[] bytes = Base64.decode(encoded, 0);
                ByteString empty = ByteString.EMPTY;
                int length = bytes.length;
                ByteString crashException;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Zero decoded bytes yield ByteString.EMPTY; otherwise the bytes are copied
                    // into a fresh array, so 12 decoded bytes become a 12-byte ByteString.
                    if (length == 0) {
                        crashException = ByteString.EMPTY;
                    } else {
                        if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                        byte[] copy = new byte[length];
                        System.arraycopy(bytes, 0, copy, 0, length);
                        crashException = ByteString.copyFrom(copy);
                    }
                } catch (InvalidProtocolBufferException e) {
                    throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.",
                            e);
                }
                crashException.getClass();
                lastCrashStateBuilder.setSerializedThrowable(crashException);
            }
        }
        SharedPreferences sharedPreferences = prefsReader.prefs;
        prefsReader.trackKey("LastCrashTimestamp");
        // The timestamp is set only when the key exists; otherwise the given state's timestamp
        // stays.
        if (sharedPreferences.contains("LastCrashTimestamp")) {
            prefsReader.trackKey("LastCrashTimestamp");
            long crashTimestamp = sharedPreferences.getLong("LastCrashTimestamp", -1L);
            lastCrashStateBuilder.setTimestamp(crashTimestamp);
        }
        // The input state is not changed; the result is a new message built from its builder copy.
        return lastCrashStateBuilder.build();
    }
}
