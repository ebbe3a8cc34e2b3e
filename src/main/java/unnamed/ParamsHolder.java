package unnamed;

/**
 * An immutable wrapper that holds one Params instance.
 */
public final class ParamsHolder {
    public final Params params;

    public ParamsHolder(Params params) {
        this.params = params;
    }
}
