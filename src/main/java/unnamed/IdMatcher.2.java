package unnamed;

public final class IdMatcher implements Predicate2 {
    public final String target;

    public IdMatcher(String str) {
        this.target = str;
    }

    /**
     * True when the key's entity key equals target; a null target gives false.
     */
    @Override
    public final boolean test(Object obj) {
        return ((BellFollowKey) obj).entityKey().equals(this.target);
    }
}
