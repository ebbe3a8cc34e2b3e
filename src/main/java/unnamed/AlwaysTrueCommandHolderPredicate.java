package unnamed;

final class AlwaysTrueCommandHolderPredicate implements ItemPredicate {
    @Override
    public final boolean apply(Object input) {
        // This cast only checks the type; the predicate accepts every CommandHolder.
        CommandHolder holder = (CommandHolder) input;
        return true;
    }
}
