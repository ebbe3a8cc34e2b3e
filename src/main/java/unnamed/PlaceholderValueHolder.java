/*
 * Holds one shared PlaceholderValueFactory in a static final field.
 */
package unnamed;

public final class PlaceholderValueHolder
{
    public static final PlaceholderValueFactory factory = new PlaceholderValueFactory();
}
