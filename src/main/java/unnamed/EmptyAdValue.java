/*
 * Always yields the empty string, both as the default and when evaluated, ignoring the map.
 */
package unnamed;

public final class EmptyAdValue implements AdValue {
    @Override
    public final String defaultValue() {
        return "";
    }

    @Override
    public final String evaluate(ValueGetterMap vg) {
        return "";
    }
}
