package unnamed;

/**
 * Base of the variants that carry an {@link ElementHandle} (WrappedSource is one). Its
 * constructor takes the default-constructor marker its subclasses pass as null; it holds nothing
 * itself. Inferred from WrappedSource alone.
 */
public abstract class ElementHandleVariant {
    protected ElementHandleVariant(Object defaultConstructorMarker) {
    }
}
