/*
 * Store update function that removes the saved throwable from a LastCrashState and returns a
 * modified copy; CrashLogObserver applies it after logging a crash.
 */
package unnamed;

import com.google.common.base.Function;

public final class ErrorClearingMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        LastCrashState object = (LastCrashState) obj;
        LastCrashStateBuilder builder = (LastCrashStateBuilder) object.toBuilder();
        builder.copyOnWrite();
        int newBits = ((LastCrashState) builder.instance).presenceBits;
        newBits &= -3; // clears the serialized-throwable presence bit
        ((LastCrashState) builder.instance).presenceBits = newBits;
        // The field is also reset to the default instance's value, so stale bytes do not remain.
        // Bit 4 and the timestamp are kept: presenceBits 6 becomes 6 & -3 = 4.
        LastCrashState defaultValue = LastCrashState.DEFAULT_INSTANCE;
        ((LastCrashState) builder.instance).serializedThrowable = defaultValue.serializedThrowable;
        LastCrashState result = (LastCrashState) builder.build();
        return result;
    }
}
