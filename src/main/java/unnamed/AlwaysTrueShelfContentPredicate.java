package unnamed;

final class AlwaysTrueShelfContentPredicate implements ItemPredicate {
    @Override
    public final boolean apply(Object input) {
        // This cast only checks the type; the predicate accepts every ShelfContentItem.
        ShelfContentItem item = (ShelfContentItem) input;
        return true;
    }
}
