package unnamed;

public final class CardOptionPredicate implements bvmb {
    @Override
    public final boolean test(Object obj) {
        // Filters out inputs that fail isPresent(), because BarLayoutConsumer calls d() on the card option
        // without checking.
        return ((BarInput) obj).getCardOption().isPresent();
    }
}
