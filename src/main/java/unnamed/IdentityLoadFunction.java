/*
 * Switch-map step for CommandStore: it maps an optional EngagementPanelRenderer to a stream of
 * optional entity changes by loading the renderer's entity key from the store for the current
 * identity.
 */
package unnamed;

import j$.util.Optional;

public final class IdentityLoadFunction implements Scheduler3 {
    public final CommandStore identity;

    public IdentityLoadFunction(CommandStore commandStore) {
        this.identity = commandStore;
    }

    @Override
    public final Object apply(Object object) {
        Optional optional = (Optional) object;
        // An empty input, or a renderer with an empty entity key, maps to an EmptyOptionalSource
        // carrying Optional.empty(), and no load is started.
        if (optional.isEmpty() || ((EngagementPanelRenderer) optional.get()).entityKey.isEmpty()) {
            StreamSource observableSource = new EmptyOptionalSource(Optional.empty());
            Scheduler3 scheduler = ErrorReporter6.observableHook;
            return observableSource;
        }
        CommandStore commandStore = this.identity;
        // The identity is read when apply runs, so each new input loads under the identity current
        // at that moment. OptionalWrapFunction wraps each loaded change.
        StreamSource observableSource = new SequenceBuffer(commandStore.store.getForIdentity(commandStore.identityProvider.getIdentity()).load(((EngagementPanelRenderer) optional.get()).entityKey, true), new OptionalWrapFunction());
        Scheduler3 scheduler2 = ErrorReporter6.observableHook;
        return observableSource;
    }
}
