package unnamed;

import android.content.Context;

/**
 * Builds a ChannelAssigningDecorator from the application context. The provider must be an
 * ApplicationContextProvider.
 */
public final class ChannelAssigningDecoratorFactory implements Provider2 {
    private final InjectProvider contextProvider;

    public ChannelAssigningDecoratorFactory(InjectProvider contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        ApplicationContextProvider contextHolder = (ApplicationContextProvider) contextProvider;
        Context context = contextHolder.module.context;
        return new ChannelAssigningDecorator(context);
    }
}
