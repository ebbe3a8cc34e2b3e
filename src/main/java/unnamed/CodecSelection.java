package unnamed;

/**
 * Exposes a priority and three codec descriptors.
 */
public abstract class CodecSelection {
    public CodecSelection() {}

    public abstract CodecDescriptor getPrimaryValue();

    public abstract int getPriority();

    public abstract CodecDescriptor getSecondaryValue();

    public abstract CodecDescriptor getTertiaryValue();

    public CodecSelection(int ignored) {}
}
