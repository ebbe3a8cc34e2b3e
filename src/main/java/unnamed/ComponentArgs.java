package unnamed;

import java.util.Map;

/**
 * Builds a new ContextMapHolder on each get() from the context binding and the map held by the
 * optional binding.
 */
public final class ComponentArgs implements Provider2 {
    public final InjectProvider contextFactory;
    public final InjectProvider mapFactory;

    public ComponentArgs(InjectProvider contextFactory, InjectProvider mapFactory) {
        this.contextFactory = contextFactory;
        this.mapFactory = mapFactory;
    }

    @Override
    public final Object get() {
        return new ContextMapHolder(((bufy) this.contextFactory).a.a, (Map) ((OptionalHolder2) this.mapFactory).value);
    }
}
