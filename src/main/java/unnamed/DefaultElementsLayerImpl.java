/*
 * Implements ElementsDefault with an empty class; ElementsDefault.DEFAULT holds an instance of it.
 */
package unnamed;

final class DefaultElementsLayerImpl implements ElementsDefault {
    public DefaultElementsLayerImpl() {
    }
}
