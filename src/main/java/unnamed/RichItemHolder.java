/*
 * Holds one shared empty RichItemDefault, created when this class loads.
 */
package unnamed;

public final class RichItemHolder {
    public static final RichItemDefault defaultRichItem = new RichItemDefault();
}
