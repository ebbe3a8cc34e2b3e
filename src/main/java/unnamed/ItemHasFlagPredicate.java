package unnamed;

public final class ItemHasFlagPredicate implements Predicate2
{
    @Override
    public final boolean test(Object item) {
        // Keeps items whose hasFlag() is true. Items that are not Checks throw ClassCastException.
        return ((Checks) item).hasFlag();
    }
}
