package unnamed;

final class MatchAllPredicate implements ObjectPredicate {
    @Override
    public final boolean apply(Object obj) {
        ListItemWrapper item = (ListItemWrapper) obj;
        return true;
    }

    public MatchAllPredicate() {}
}
