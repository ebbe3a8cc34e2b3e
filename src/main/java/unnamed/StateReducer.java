package unnamed;

import android.util.Pair;

import java.util.Objects;

public final class StateReducer
implements bvlt {
    @Override
    public final Object a(Object object, Object object2) {
        OptionalState state = (OptionalState) object;
        Pair pair = (Pair) object2;
        MeasuredValueHolder holder = (MeasuredValueHolder) pair.first;
        boolean active = (Boolean) pair.second;
        // Keeps the first holder that becomes active. It clears only when that same holder reports
        // inactive, and other holders are ignored meanwhile.
        if (!state.isPresent()) {
            if (active) {
                // An active pair with a null holder throws NullPointerException.
                state = new PresentState(Objects.requireNonNull(holder));
            }
        } else if (holder.equals(state.getValue()) && !active) {
            state = AbsentState.EMPTY;
        }
        return state;
    }
}
