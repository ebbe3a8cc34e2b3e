/*
 * Holds one shared ComponentSpecProvider instance in a static constant.
 */
package unnamed;

public final class ComponentSpecHolder {
    public static final ComponentSpecProvider COMPONENT_SPEC_PROVIDER = new ComponentSpecProvider();
}
