/*
 * Wraps a ContainerComponent in a Litho builder that declares two required props, children and
 * flexDirection, and tracks them in a two-bit set.
 */
package unnamed;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import java.util.BitSet;

public final class ContainerLayoutCommand extends Component.Builder {
    public final String[] childrenAndFlexProps = {"children", "flexDirection"};
    public final ContainerComponent source;
    public final BitSet setProps = new BitSet(2);

    public ContainerLayoutCommand(ComponentContext componentContext, ContainerComponent containerComponent) {
        super(componentContext, containerComponent);
        this.source = containerComponent;
        this.setProps.clear();
    }

    @Override
    public final BaseComponent build() {
        // Litho's checkRequiredProps fails unless bits 0 and 1 are set. On success, the same
        // ContainerComponent given to the constructor is returned.
        checkRequiredProps(2, setProps, childrenAndFlexProps);
        return source;
    }
}
