/*
 * On each get call, builds a new notification metrics object. It reads the application context and
 * a scheduled executor from its two providers. It then wraps an UploadLogger in a
 * ClearcutEventLogger under one log source name and passes executor, logger and Application to
 * YoutubeNotificationStreamz.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import android.app.Application;
import android.content.Context;

public final class NotificationStreamzFactory implements Provider2 {
    private final InjectProvider contextProvider;
    private final InjectProvider executorProvider;

    public NotificationStreamzFactory(InjectProvider contextProvider, InjectProvider executorProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The context provider must be the application context provider, and its context must be an Application for
        // the cast in the return statement.
        Context context = ((bufy) this.contextProvider).a.a;
        // The executor provider must yield a ListeningScheduledExecutorService, which becomes the
        // scheduler handed to the metrics object.
        ListeningScheduledExecutorService scheduledExecutor = (ListeningScheduledExecutorService) this.executorProvider.get();
        // A null executor throws NullPointerException here, before any logger is built.
        scheduledExecutor.getClass();
        // UploadLogger and the ClearcutEventLogger that wraps it receive the same log source name,
        // and the context also feeds the upload API and network objects.
        ClearcutEventLogger clearcutEventLogger =
                new ClearcutEventLogger(
                        new UploadLogger(
                                context,
                                "STREAMZ_GNP_ANDROID", null,
                                IdentifierTypeSet.ALL,
                                new UploadLoggerApi(context),
                                new ClearcutNetwork(context),
                                null
                        ),
                        "STREAMZ_GNP_ANDROID"
                );
        return new YoutubeNotificationStreamz(
                scheduledExecutor, clearcutEventLogger, (Application) context);
    }
}
