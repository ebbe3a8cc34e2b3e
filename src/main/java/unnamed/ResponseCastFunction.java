package unnamed;

/**
 * Casts each stream element; an element of another type throws ClassCastException.
 */
public final class ResponseCastFunction implements bacb {
    @Override
    public final Object apply(Object obj) {
        return (StoreValueResponse) obj;
    }
}
