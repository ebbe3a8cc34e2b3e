/*
 * Turns a landscape flag and a PageDelegate into that delegate's peek height for the flag.
 */
package unnamed;

public final class ApplyBooleanFunction implements bvlt {
    @Override
    public final Object a(Object obj, Object page) {
        Boolean enabled = (Boolean) obj;
        return ((PageDelegate) page).getPeekHeight(enabled);
    }
}
