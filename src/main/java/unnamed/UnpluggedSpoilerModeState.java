/*
 * Proto-lite enum of spoiler mode states; getNumber() gives each constant's wire number: 0 for
 * UNKNOWN, 1 for OFF and 2 for ON.
 */
package unnamed;

import com.google.protobuf.Internal.EnumLite;

public enum UnpluggedSpoilerModeState implements EnumLite {
    UNPLUGGED_SPOILER_MODE_STATE_UNKNOWN(0),
    UNPLUGGED_SPOILER_MODE_STATE_OFF(1),
    UNPLUGGED_SPOILER_MODE_STATE_ON(2);

    public final int value;

    UnpluggedSpoilerModeState(int value) {
        this.value = value;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        // Prints the number, not the name, so ON prints "2".
        return Integer.toString(this.value);
    }
}
