/*
 * Abstract supplier of a TextSpec; subclasses decide how it is built.
 */
package unnamed;

public abstract class TextSpecProvider {
    public abstract TextSpec getTextSpec();
}
