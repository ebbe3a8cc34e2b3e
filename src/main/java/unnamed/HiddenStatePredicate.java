package unnamed;

/**
 * Matches only the HIDDEN state; a null input throws on equals.
 */
public final class HiddenStatePredicate implements ValueCondition {
    @Override
    public final boolean test(Object obj) {
        return ((PanelState) obj).equals(PanelState.HIDDEN);
    }
}
