/*
 * Tests whether a SequencerStageEvent carries a playerResponse; a null event throws
 * NullPointerException through the getClass check.
 */
package unnamed;

public final class HasPayloadPredicate implements Predicate2 {
    @Override
    public final boolean test(Object item) {
        item.getClass();
        boolean hasPayload = ((SequencerStageEvent) item).playerResponse != null;
        Boolean boxed = hasPayload;
        boxed.getClass();
        return hasPayload;
    }
}
