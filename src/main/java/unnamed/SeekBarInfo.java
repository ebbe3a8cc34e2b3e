/*
 * Immutable seek bar settings: a maximum, a starting progress and a change listener, exposed as
 * getMax, getProgress and getListener. equals accepts any SeekBarModel and compares the two ints
 * and the listener through its equals. hashCode and toString call methods on the listener.
 */
package unnamed;

import android.widget.SeekBar;

public final class SeekBarInfo extends SeekBarModel {
    private final int max;
    private final int defaultProgress;
    private final SeekBar.OnSeekBarChangeListener listener;

    public SeekBarInfo(int max, int defaultProgress, SeekBar.OnSeekBarChangeListener listener) {
        this.max = max;
        this.defaultProgress = defaultProgress;
        this.listener = listener;
    }

    @Override
    public final int getProgress() {
        return this.defaultProgress;
    }

    @Override
    public final int getMax() {
        return this.max;
    }

    @Override
    public final SeekBar.OnSeekBarChangeListener getListener() {
        return this.listener;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof SeekBarModel) {
            SeekBarModel seekBarModel = (SeekBarModel) obj;
            if (this.max != seekBarModel.getMax() || this.defaultProgress != seekBarModel.getProgress() || !this.listener.equals(seekBarModel.getListener())) {
                z = false;
            }
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Order of mixing: (max ^ 1000003) * 1000003, XOR the progress, multiply by 1000003, XOR
        // the listener hash. Int overflow wraps without error.
        return ((((this.max ^ 1000003) * 1000003) ^ this.defaultProgress) * 1000003) ^ this.listener.hashCode();
    }

    @Override
    public final String toString() {
        String valueOf = String.valueOf(this.listener.toString());
        // The value that getProgress returns is printed under the label defaultProgress. The 97
        // covers the fixed text and both numbers.
        return new StringBuilder(valueOf.length() + 97).append("SeekBarInfo{max=").append(this.max).append(", defaultProgress=").append(this.defaultProgress).append(", onSeekBarChangeListener=").append(valueOf).append("}").toString();
    }
}
