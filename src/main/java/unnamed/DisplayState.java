package unnamed;

/**
 * The player's display state as PlaybackModality reports it (DEFAULT_VALUE unless set). Its
 * numbers appear nowhere in the tree, so this enum has none: only the constants the tree names,
 * nothing of it on the wire. Users that read a number (the parcelled value, the browse context's
 * display value) stay out.
 */
public enum DisplayState {
    DEFAULT_VALUE
}
