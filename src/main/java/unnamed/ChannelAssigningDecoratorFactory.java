package unnamed;

import android.content.Context;

/**
 * Builds a ChannelAssigningDecorator from the application context. The provider must be an
 * app-context provider (bufy).
 */
public final class ChannelAssigningDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;

    public ChannelAssigningDecoratorFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        bufy contextHolder = (bufy) contextProvider;
        Context context = contextHolder.a.a;
        return new ChannelAssigningDecorator(context);
    }
}
