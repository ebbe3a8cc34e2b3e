package unnamed;

public final class SeekBarHolder {
    public final ScrubSeekBar seekBar;

    public SeekBarHolder(ScrubSeekBar seekBar) {
        // ScrubStateTracker reads this seek bar when scrubbing starts or stops.
        this.seekBar = seekBar;
    }
}
