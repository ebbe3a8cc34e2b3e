/*
 * Dispatches down a chain of ChildDispatcher objects: each dispatch resolves its own provider,
 * then recurses into the optional child, if present, with the same handle.
 */
package unnamed;

import j$.util.Optional;

import javax.inject.Provider;

public final class ChildDispatcher {

    public final Provider childProvider;
    public final Optional optionalChild;

    public ChildDispatcher(Provider childProvider, Optional optionalChild) {
        this.childProvider = childProvider;
        this.optionalChild = optionalChild;
    }

    public final void dispatch(NodeTreeProcessorFactory handle) {
        int i = DescriptorBuilder.NONE;
        // The provider's result is not kept; get() runs once per dispatch at every level of the
        // chain, and the child's value must be a ChildDispatcher or the cast fails.
        this.childProvider.get();

        Optional optChild = this.optionalChild;
        boolean present = optChild.isPresent();

        if (true == present) {
            ((ChildDispatcher) optChild.get()).dispatch(handle);
        }
    }
}
