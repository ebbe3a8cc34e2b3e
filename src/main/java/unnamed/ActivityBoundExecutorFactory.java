/*
 * Builds a ClickTrackingParamsExtractor, but only once the activity held behind the first provider
 * is present. get() checks that activity first. Then it resolves the executor, the ping log and a
 * further dependency, and it hands the executor and the holder factory to the new extractor.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.concurrent.Executor;

public final class ActivityBoundExecutorFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider pingLogProvider;
    private final InjectProvider holderFactoryProvider;
    private final InjectProvider dependencyProvider;

    /**
     * The fourth argument goes to dependencyProvider and the fifth to holderFactoryProvider, which
     * is not the order the fields are declared in.
     */
    public ActivityBoundExecutorFactory(InjectProvider provider, InjectProvider provider2, InjectProvider provider3, InjectProvider provider4, InjectProvider provider5) {
        this.activityProvider = provider;
        this.executorProvider = provider2;
        this.pingLogProvider = provider3;
        this.dependencyProvider = provider4;
        this.holderFactoryProvider = provider5;
    }

    @Override
    public final Object get() {
        // The activity provider is cast to ActivityHolderProvider and its held value is read
        // directly, not through get(). A null activity therefore fails with IllegalStateException
        // before any other provider is resolved.
        if ((Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.activityProvider).holder).value == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Executor executor = (Executor) this.executorProvider.get();
        HttpPingECatcherLog pingLog = (HttpPingECatcherLog) this.pingLogProvider.get();
        this.dependencyProvider.get();
        return new ClickTrackingParamsExtractor(executor, (ProtoExtensionHolderFactory) this.holderFactoryProvider.get());
    }
}
