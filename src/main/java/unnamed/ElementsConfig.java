/*
 * Abstract source of a version number and LayoutPadding metadata, both left to subclasses.
 */
package unnamed;

public abstract class ElementsConfig {
    public abstract int getVersion();

    public abstract LayoutPadding getMetadata();
}
