/*
 * Supplies the max, progress and change listener that PagerAction copies onto a SeekBar.
 */
package unnamed;

import android.widget.SeekBar;

public abstract class SeekBarModel {
    public abstract SeekBar.OnSeekBarChangeListener getListener();

    public abstract int getMax();

    public abstract int getProgress();
}
