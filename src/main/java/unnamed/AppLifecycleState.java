/*
 * Holds app-level lifecycle bits in one int, flags, and mirrors each change into flagStore as a
 * packed long with the previous flags in the upper 32 bits and the new flags in the lower 32 bits.
 * All changes go through updateFlags under the object's lock. ScreenAndMemoryReceiver is created
 * here and hooked up by AppLifecycleStateProvider; it turns start/stop, screen, memory-trim, idle
 * and crash events into updateFlags calls. Startup callbacks also call updateFlags, passing a
 * predicate that can veto a change.
 */
package unnamed;

import android.content.Context;

import java.util.function.Function;

public final class AppLifecycleState {
    public final Context context;
    public final ScreenAndMemoryReceiver receiver;
    /**
     * Recomputed on each updateFlags call and stored in bit 10: 0 when bits 0-1 are zero and bits
     * 2-3 are not, otherwise 1.
     */
    private volatile int mode;
    public volatile int flags;
    public final bwjr flagStore;

    public AppLifecycleState(Context context) {
        this.context = context;
        this.receiver = new ScreenAndMemoryReceiver(this);
        mode = 0;
        flags = 8;
        // -98305 clears bits 15-16 and 65536 sets bit 16, so flags starts at 65544 (bits 3 and
        // 16).
        flags = (flags & -98305) | 65536;
        int value = flags;
        // Previous and current values are the same at construction, so both halves of the packed
        // value are 65544.
        Long initialState = (long) flags << 32 | value;
        this.flagStore = new bwjr(initialState);
    }

    /**
     * Writes a bit field into the flags; the low 6 bits of {@code position} give the shift,
     * the remaining bits the field width.
     */
    public final void updateFlags(int position, int bitField, Function function) {
        synchronized (this) {
            // Position 267 addresses the 4-bit field at bits 11-14, and the new value is ORed with
            // that field's current value, so this method can set bits there but never clear them.
            if (position == 267) {
                bitField |= (this.flags >> 11) & 15;
            }
            int flags = this.flags;
            int mask = position & 63;
            int bit = (1 << (position >> 6)) - 1;
            // The value is clamped to the field's range before shifting; e.g. position 130 gives
            // shift 2 and width 2, so bitField 1 writes 01 into bits 2-3 and bitField 5 is clamped
            // to 3.
            int temp = (flags & ~(bit << mask)) | (Math.max(0, Math.min(bitField, bit)) & bit) << mask;
            // When field 267 has its bit 3 set and its bit 1 clear, bits 2-3 are forced to 2.
            if (position == 267 && (temp >> 11 & 10) == 8) {
                temp = (temp & ~12) | 8;
            }
            // E.g. onStart from the initial 65544 sets bits 2-3 to 1 while bits 0-1 stay 0, so
            // mode becomes 0 and the result is 65540.
            if ((temp & 3) == 0 && (temp >> 2 & 3) != 0) {
                mode = 0;
            } else {
                mode = 1;
            }
            int modeBit = Math.max(0, Math.min(mode, 1));
            long previous = this.flags;
            int newState = (temp & -1025) | (1 & modeBit) << 10;
            long newFlags = previous << 32 | newState;
            // A change is applied only if the predicate, given previous<<32 | new, accepts it and
            // bits 0-1 of the current flags are not 3; once uncaughtException has set them to 3,
            // flags stop changing.
            if ((function == null || (Boolean) function.apply(Long.valueOf(newFlags))) && (this.flags & 3) != 3) {
                // Unchanged values are not forwarded to flagStore.
                if (this.flags != newState) {
                    this.flags = newState;
                    this.flagStore.b(newFlags);
                }
            }
        }
    }
}
