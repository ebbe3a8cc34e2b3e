/*
 * Passes only caption events whose type field equals 13.
 */
package unnamed;

public final class CaptionEventTypePredicate implements Predicate2 {
    @Override
    public final boolean test(Object obj) {
        CaptionEvent captionEvent = (CaptionEvent) obj;
        return captionEvent.type == 13;
    }
}
