package unnamed;

import android.text.style.CharacterStyle;

/**
 * Called once per deemphasized run, so each run gets its own style instance.
 */
public interface CharacterStyleFactory {
    /**
     * Creates a CharacterStyle for formatted strings.
     */
    CharacterStyle create();
}
