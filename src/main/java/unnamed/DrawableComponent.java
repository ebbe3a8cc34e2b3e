/*
 * Builder for an ImageComponent whose single prop is named drawable; build passes the one-prop
 * dirty set to markDirty and returns the same ImageComponent instance it was created with, not a
 * copy.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class DrawableComponent extends Component.Builder
{
    public final BitSet dirtyProps;
    public final String[] propNames;
    final ImageComponent controller;
    
    public DrawableComponent(final ComponentContext componentContext, final ImageComponent imageComponent) {
        super(componentContext, imageComponent);
        this.propNames = new String[] { "drawable" };
        this.dirtyProps = new BitSet(1);
        this.controller = imageComponent;
        this.dirtyProps.clear();
    }
    
    @Override
    public final Component build() {
        markDirty(1, this.dirtyProps, this.propNames);
        return this.controller;
    }
}
