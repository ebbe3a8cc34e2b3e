/*
 * Wraps an existing ElementHandle as an ElementHandleVariant whose superclass receives null.
 */
package unnamed;

public final class WrappedSource extends ElementHandleVariant {
    public final ElementHandle source;

    public WrappedSource(ElementHandle source) {
        super(null);
        this.source = source;
    }
}
