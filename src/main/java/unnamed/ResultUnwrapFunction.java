package unnamed;

public final class ResultUnwrapFunction implements bacb {
    @Override
    public final Object apply(Object supplier) {
        // The supplier's result must be a BrowseRequestController. Any other value throws
        // ClassCastException.
        return (BrowseRequestController) ((budf) supplier).get();
    }
}
