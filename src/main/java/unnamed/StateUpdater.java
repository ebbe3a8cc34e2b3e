/*
 * Applies a Long value to the Guts state in a StateHolder, using copy and compare-and-set instead
 * of locks. If both low bits of the value are set, the state is moved to disposed once. Any other
 * value recomputes the flags from bits 10 to 14 and, when they change, the serialize delay. Each
 * attempt copies the state via toBuilder, passes it to holder.publish, increments changeCount,
 * builds and swaps. The winner cancels the task it replaced, a loser cancels the task its
 * discarded copy introduced, and success notifies the holder.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class StateUpdater implements ValueConsumer {
    public final StateHolder state;

    @Override
    public final void accept(Object value) {
        StateHolder holder = state;

        // Only the low 32 bits of the Long are used.
        int i = ((Long) value).intValue();

        // Both low bits set: mark the state as disposed
        if ((i & 3) == 3) {
            do {
                AtomicReference ref = holder.ref;
                Guts current = (Guts) ref.get();
                // The state is already disposed, by an earlier call or a racing thread, so there
                // is nothing to do.
                if (current.getDisposed() != 0)
                    break;

                GutsBuilder builder = current.toBuilder();

                MutableGuts mg = (MutableGuts) builder;
                mg.disposed = 2;
                mg.initBits = (byte) (mg.initBits | 2);

                holder.publish(current, builder);
                // changeCount may be incremented only while its bit 8 is marked; a copy from
                // toBuilder starts with that bit marked.
                if ((mg.initBits & 8) == 0)
                    throw new IllegalStateException("Property \"changeCount\" has not been set");

                mg.changeCount++;
                mg.initBits |= 8;

                Guts next = builder.build();
                boolean updated;
                // The swap is retried only while ref still holds the state this copy was made
                // from. If another thread replaced it, the copy is dropped and the outer loop
                // starts over from the new state.
                while (true) {
                    updated = ref.compareAndSet(current, next);
                    if (updated)
                        break;
                    if (ref.get() != current) {
                        updated = false;
                        break;
                    }
                }
                // Cancel whichever serialize task is no longer referenced
                if (updated) {
                    if (current.getSerializeTask() != null) {
                        if (current.getSerializeTask() != ((GutsImpl) next).serializeTask)
                            current.getSerializeTask().cancel(false);
                    }

                } else {
                    // After a lost race, the copy's task is cancelled unless it is the same task
                    // the stored state still holds. This leaves no task pending for a state that
                    // was never stored.
                    ScheduledFuture future = ((GutsImpl) next).serializeTask;
                    if (future != null) {
                        if (future != current.getSerializeTask())
                            future.cancel(false);
                    }
                }

                if (updated) {
                    holder.onStateChanged();

                    NotificationHandle helper = holder.notificationHelper;
                    if (helper != null)
                        Handles.release((AtomicReference) helper);

                    break;
                }
            } while (true);
        } else {
            // Otherwise take the new flags from bit 10 and bits 11-14
            int screenStateInt = (i >> 10) & 0b1;
            screenStateInt = Math.min(screenStateInt, 1);
            screenStateInt = Math.max(0, screenStateInt);

            int likelySystemHoldingCharge = (i >> 11) & 0b1111;
            likelySystemHoldingCharge = Math.min(likelySystemHoldingCharge, 15);
            likelySystemHoldingCharge = Math.max(0, likelySystemHoldingCharge);

            boolean updated;
            do {
                // For example, i = 0x1C00 gives bit 10 = 1 and (i >> 11) & 15 = 3, so newFlags =
                // 1024 | 6144 = 7168. Bits outside 10 to 14 are ignored.
                int newFlags = (screenStateInt << 10) | (likelySystemHoldingCharge << 11);
                AtomicReference ref = holder.ref;
                Guts current = (Guts) ref.get();
                // Equal flags mean no change, so nothing is built, published or cancelled.
                if (current.getFlags() == newFlags)
                    return;

                current.getActive();
                // The delay is derived from the new flags and stored in the same copy.
                int serialDelaySec = StateHolder.serialDelayFor(newFlags);

                GutsBuilder builder = current.toBuilder();
                MutableGuts mg = (MutableGuts) builder;
                mg.flags = newFlags;

                mg.initBits = (byte) (mg.initBits | 16);
                mg.serialDelaySec = serialDelaySec;
                mg.initBits = (byte) (mg.initBits | 4);

                holder.publish(current, builder);
                if ((mg.initBits & 8) == 0)
                    throw new IllegalStateException("Property \"changeCount\" has not been set");

                mg.changeCount++;
                mg.initBits |= 8;

                Guts next = builder.build();
                while (true) {
                    updated = ref.compareAndSet(current, next);
                    if (updated)
                        break;
                    if (ref.get() != current) {
                        updated = false;
                        break;
                    }
                }
                // Cancel whichever serialize task is no longer referenced
                if (updated) {
                    if (current.getSerializeTask() != null) {
                        if (current.getSerializeTask() != ((GutsImpl) next).serializeTask)
                            current.getSerializeTask().cancel(false);
                    }

                } else {
                    ScheduledFuture future = ((GutsImpl) next).serializeTask;
                    if (future != null) {
                        if (future != current.getSerializeTask())
                            future.cancel(false);
                    }
                }
                // On success, the holder is notified and any notification handle is released. On
                // failure, the loop repeats from the state that won.
                if (updated) {
                    holder.onStateChanged();

                    NotificationHandle helper = holder.notificationHelper;
                    if (helper != null)
                        Handles.release((AtomicReference) helper);
                }
            } while (!updated);
        }
    }

    public StateUpdater(StateHolder state) {
        this.state = state;
    }
}
