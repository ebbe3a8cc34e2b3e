/*
 * Finds the decoration for a playback time. It scans a list of DecorationSpan and turns the first
 * span covering that time into a DefaultMarkerDecoration, or returns empty when no span covers it.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;

public final class MarkerDecorationResolver {
    private final List decorations = new ArrayList<>();
    public final bwkf decorationSink = new bwjx();
    public final bwkf secondarySink = new bwjx();

    public final Optional decorationAt(long millis) {
        Optional empty = Optional.empty();
        for (DecorationSpan decorationSpan : (List<DecorationSpan>) this.decorations) {
            // Spans are half-open. With start 1000 and end 2000, the times 1000 and 1999 match but
            // 2000 does not. Among overlapping spans, list order decides, because the loop stops
            // at the first match.
            if (decorationSpan.getStartMillis() > millis || decorationSpan.getEndMillis() <= millis) {
                continue;
            }
            ActionKind icon = decorationSpan.getIcon();
            // A matching span with a null icon or label throws rather than being skipped.
            if (icon == null) {
                throw new NullPointerException("Null icon");
            }
            CharSequence label = decorationSpan.getLabel();
            if (label == null) {
                throw new NullPointerException("Null label");
            }
            empty = Optional.of(new DefaultMarkerDecoration(label, icon));
            break;
        }
        return empty;
    }
}
