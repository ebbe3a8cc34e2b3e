/*
 * Store update function that returns a copy of LastCrashState with presence bit 4 set and the
 * timestamp taken from the holder's settings clock in epoch milliseconds. Unlike
 * ThrowableSerializer, it stamps every time and leaves the serialized throwable and its bit as
 * they were.
 */
package unnamed;

import com.google.common.base.Function;

public final class TimestampStamper implements Function {
    public final CrashStateHolder reporter;

    public TimestampStamper(CrashStateHolder reporter) {
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object obj) {
        LastCrashState initialState = (LastCrashState) obj;
        LastCrashStateBuilder builder = (LastCrashStateBuilder) initialState.toBuilder();
        CrashStateHolder holder = this.reporter;
        long currentTimeMillis = holder.settings.now().toEpochMilli();
        builder.copyOnWrite();
        LastCrashState state = (LastCrashState) builder.instance;
        state.presenceBits |= 4;
        state.timestamp = currentTimeMillis;
        LastCrashState updatedState = (LastCrashState) builder.build();
        return updatedState;
    }
}
