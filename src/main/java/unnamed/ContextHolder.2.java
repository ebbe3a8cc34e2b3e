package unnamed;

/**
 * Wraps a guide response in a GuideModel built once, at construction.
 */
public final class ContextHolder {
    public final GuideModel delegate;

    public ContextHolder(GuideResponse context) {
        this.delegate = new GuideModel(context);
    }
}
