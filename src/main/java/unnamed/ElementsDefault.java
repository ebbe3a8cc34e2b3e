/*
 * Interface with no methods that exposes DEFAULT, a DefaultElementsLayerImpl instance.
 */
package unnamed;

public interface ElementsDefault {
    ElementsDefault DEFAULT = new DefaultElementsLayerImpl();
}
