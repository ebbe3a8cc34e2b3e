/*
 * Holds one shared FilterSetProvider instance in a static constant.
 */
package unnamed;

public final class FilterSetHolder {
    public static final FilterSetProvider FILTER_SET_PROVIDER = new FilterSetProvider();
}
