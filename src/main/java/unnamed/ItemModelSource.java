/*
 * Abstract source whose subclasses supply an ItemModel on request.
 */
package unnamed;

public abstract class ItemModelSource {

    public abstract ItemModel getItemProvider();
}
