/*
 * Serializable record of one caption event at a point in time: id, time, displayed text, full text
 * and settings. truncated is always false because the only constructor sets it that way. toString
 * uses the default locale.
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

// Caption event snapshot
public final class CaptionEventSnapshot implements Serializable {
    public final CharSequence fullText;
    public final int id;
    public final boolean truncated;
    public final CharSequence text;
    public final CaptionSettings settings;
    public final long time;

    public CaptionEventSnapshot(int id, long time, CharSequence text, CharSequence fullText, CaptionSettings settings) {
        this.id = id;
        this.time = time;
        this.text = text;
        this.settings = settings;
        this.fullText = fullText;
        this.truncated = false;
    }

    @Override
    public final String toString() {
        return String.format(Locale.getDefault(), "id: %d time: %d text: %s fullText: %s settings: %s", id, time, text, fullText, settings);
    }
}
