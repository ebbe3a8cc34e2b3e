/*
 * Abstract AdRenderable whose subclasses supply a category string through getCategory.
 */
package unnamed;

public abstract class AdCategoryHolder implements AdRenderable {
    public abstract String getCategory();
}
