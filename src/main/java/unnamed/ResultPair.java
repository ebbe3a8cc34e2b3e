package unnamed;

import java.util.function.Supplier;

/**
 * A response model paired with a supplier of the response it was built from.
 */
public final class ResultPair {
    public final ConfigValueHolder model;
    public final Supplier responseSupplier;

    public ResultPair(ConfigValueHolder model, Supplier responseSupplier) {
        this.model = model;
        this.responseSupplier = responseSupplier;
    }
}
