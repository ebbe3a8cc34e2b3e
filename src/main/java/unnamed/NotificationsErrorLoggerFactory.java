/*
 * Injection provider that builds a new NotificationsErrorLogger on each get from the
 * ClientErrorLogger of a DelegatingProvider's delegate. It throws IllegalStateException when that
 * delegate is null.
 */
package unnamed;

import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

public final class NotificationsErrorLoggerFactory implements Provider2 {
    public final InjectProvider loggerProvider;

    public NotificationsErrorLoggerFactory(InjectProvider provider) {
        this.loggerProvider = provider;
    }

    @Override
    public final Object get() {
        InjectProvider delegate = ((DelegatingProvider) this.loggerProvider).delegate;
        if (delegate == null) {
            throw new IllegalStateException();
        }
        ClientErrorLogger errorLogger = (ClientErrorLogger) delegate.get();
        return new NotificationsErrorLogger(errorLogger);
    }
}
