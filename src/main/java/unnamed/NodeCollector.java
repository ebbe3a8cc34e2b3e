/*
 * Function that appends each NodeTreeProcessorImpl it is applied to onto the list given at
 * construction, then returns Unit. The list is held by reference, so the caller sees every
 * addition.
 */
package unnamed;

import com.google.android.libraries.multiplatform.elements.runtime.ElementsRuntimeImpl;
import com.google.android.libraries.multiplatform.elements.runtime.NodeTreeProcessorImpl;

import java.util.ArrayList;
import kotlin.Unit;

public final class NodeCollector implements Function2 {

    public final ArrayList nodes;

    public NodeCollector(ArrayList nodes) {
        this.nodes = nodes;
    }

    @Override
    public final Object apply(Object obj) {
        NodeTreeProcessorImpl np = (NodeTreeProcessorImpl) obj;
        BindingContext ctx = ElementsRuntimeImpl.a;
        // An argument that is not a NodeTreeProcessorImpl fails the cast above before reaching the
        // list.
        nodes.add(np);
        return Unit.INSTANCE;
    }
}
