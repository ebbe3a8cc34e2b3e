/*
 * Wraps one ElementsBinder in a public final field set by the constructor.
 */
package unnamed;

public final class ElementsHolder {
    public final ElementsBinder binder;

    public ElementsHolder(ElementsBinder binder) {
        this.binder = binder;
    }
}
