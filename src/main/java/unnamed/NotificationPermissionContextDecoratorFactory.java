/*
 * Builds a new NotificationPermissionContextDecorator on each get. It passes the mdcProvider
 * itself rather than its value, so the decorator queries it per request, along with a context and
 * the config store from configProvider.
 */
package unnamed;

import android.content.Context;

public final class NotificationPermissionContextDecoratorFactory implements Provider2 {
    private final InjectProvider mdcProvider;
    private final InjectProvider contextProvider;
    private final InjectProvider configProvider;

    public NotificationPermissionContextDecoratorFactory(InjectProvider mdcProvider, InjectProvider contextProvider, InjectProvider configProvider) {
        this.mdcProvider = mdcProvider;
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        Context context = ((bufy) this.contextProvider).a.a;
        InnertubeConfigStore configStore = (InnertubeConfigStore)this.configProvider.get();
        return new NotificationPermissionContextDecorator(this.mdcProvider, context, configStore);
    }
}
