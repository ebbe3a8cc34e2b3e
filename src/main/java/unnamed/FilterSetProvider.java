/*
 * Supplies the component filter set from MdxIntentConstants, which holds only the internal main
 * activity component.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
public final class FilterSetProvider implements Provider2 {
    @Override
    public final Object get() {
        ImmutableSet componentFilter = MdxIntentConstants.componentFilter;
        componentFilter.getClass();
        return componentFilter;
    }
}
