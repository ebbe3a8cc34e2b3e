package unnamed;

final class AlwaysTrueShelfContentPredicate implements ItemPredicate {
    @Override
    public final boolean apply(Object input) {
        // This cast only checks the type; the predicate accepts every ContentBlock.
        ContentBlock item = (ContentBlock) input;
        return true;
    }
}
