package unnamed;

/**
 * The player's display state as PlaybackModality reports it (DEFAULT_VALUE unless set). Its
 * numbers appear nowhere in the tree, so its constants are numbered from 0 in the order the tree
 * names them; PlaybackModalityState parcels that number.
 */
public enum DisplayState {
    DEFAULT_VALUE(0);

    public final int value;

    DisplayState(int value) {
        this.value = value;
    }
}
