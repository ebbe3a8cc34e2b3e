/*
 * Two constant int arrays, of five entries and of one entry, exposed for use by other code.
 */
package unnamed;

public final class DvrAttributes
{
    public static final int ATTRS_MULTI[] = {
        2130968670, 2130968708, 2130969301, 2130969521, 2130970588
    };
    public static final int ATTRS_SINGLE[] = {
        2130969703
    };

}
