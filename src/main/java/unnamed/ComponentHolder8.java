/*
 * Holds one ComponentDataHolder, set once in the constructor.
 */
package unnamed;

/**
 * Holds component dependencies.
 */
public final class ComponentHolder8 {

    public final ComponentDataHolder component;

    public ComponentHolder8(ComponentDataHolder component) {
        this.component = component;
    }
}
