/*
 * Immutable holder that pairs a caption id with its built text and timeline;
 * CaptionEventBuilder.build creates it, and toString formats all three in the default locale.
 */
package unnamed;

import java.util.Locale;

public final class CaptionEvent2 {
    public final int id;
    public final CaptionText text;
    final CaptionTimeline timeline;

    public CaptionEvent2(int id, CaptionText text, CaptionTimeline timeline) {
        this.id = id;
        this.text = text;
        this.timeline = timeline;
    }

    @Override // java.lang.Object
    public final String toString() {
        return String.format(Locale.getDefault(), "id: %d text: %s settings: %s", this.id, this.text, this.timeline);
    }
}
