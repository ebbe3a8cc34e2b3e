/*
 * Folds (holder, active) pairs into an Optional current holder: an active holder fills an empty
 * slot, and only the current holder going inactive empties it. For example, while holding A, a (B,
 * false) pair leaves A in place.
 */
package unnamed;

import android.util.Pair;

import com.google.common.base.Optional;

import java.util.Objects;

public final class StateReducer
implements bvlt {
    @Override
    public final Object a(Object object, Object object2) {
        Optional state = (Optional) object;
        Pair pair = (Pair) object2;
        MeasuredValueHolder holder = (MeasuredValueHolder) pair.first;
        boolean active = (Boolean) pair.second;
        if (!state.isPresent()) {
            if (active) {
                state = Optional.of(Objects.requireNonNull(holder));
            }
        } else if (holder.equals(state.get()) && !active) {
            state = Optional.absent();
        }
        return state;
    }
}
