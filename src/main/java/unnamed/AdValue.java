/*
 * The contract for a string ad field: a fallback value, plus evaluation against a value map.
 */
package unnamed;

public interface AdValue {

    String defaultValue();

    String evaluate(ValueGetterMap valueGetterMap);
}
