package unnamed;

import com.google.common.base.Function;

/**
 * Removes the serialized throwable from the crash state: clears its presence bit and resets the
 * field to the default instance's value. The timestamp is kept.
 */
public final class ErrorClearingMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        LastCrashState object = (LastCrashState) obj;
        LastCrashStateBuilder builder = (LastCrashStateBuilder) object.toBuilder();
        builder.clearSerializedThrowable();
        LastCrashState result = (LastCrashState) builder.build();
        return result;
    }
}
