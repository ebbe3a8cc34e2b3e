/*
 * Abstract source of an immutable renderer list along with passthrough layout information.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public abstract class SlotRenderers {
    public abstract ImmutableList getRenderers();
    public abstract PassthroughData getLayoutInfo();

}
