package unnamed;

/**
 * The context an element is converted in, handed from converter to converter down the element
 * tree. Its values (elements config, template node, disposables, client data and the rest) live on
 * the concrete ConversionContextImpl, which callers cast to; a copy with changes is made through
 * ConversionContextBuilderImpl.
 */
public abstract class ConversionContext {
    /** The default context: carries no values of its own. */
    public static final ConversionContext DEFAULT = new ConversionContext() {};

    /**
     * The context the linear gradient wrapper logs its quadrant errors under. The values it carries
     * appear nowhere in the tree, so like DEFAULT it carries none of its own.
     */
    public static final ConversionContext LINEAR_GRADIENT = new ConversionContext() {};
}
