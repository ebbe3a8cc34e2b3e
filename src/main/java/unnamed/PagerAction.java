/*
 * Copies a SeekBarModel's max, listener and progress onto the seek_bar view.
 */
package unnamed;

import android.view.View;
import android.widget.SeekBar;

public final class PagerAction extends ViewBinder {
    public PagerAction(SeekBarModel model) {
        super(com.google.android.apps.youtube.unplugged.R.id.seek_bar, model, false);
    }

    @Override // unnamed.ViewBinder
    protected final void onBind(View view, Object model) {
        SeekBarModel seekBarModel = (SeekBarModel) model;
        SeekBar seekBar = (SeekBar) view;
        seekBar.setMax(seekBarModel.getMax());
        seekBar.setOnSeekBarChangeListener(seekBarModel.getListener());
        // Progress is set last, so it is clamped against the new max and the new listener sees the
        // change.
        seekBar.setProgress(seekBarModel.getProgress());
    }
}
