/*
 * Type with no state; the int constructor ignores its argument, so both constructors make equal
 * objects.
 */
package unnamed;

public final class DefaultValue
{
    public DefaultValue() {
    }
    
    public DefaultValue(final int i) {
    }
}
