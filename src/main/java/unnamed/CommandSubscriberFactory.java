/*
 * Builds an ElementsCommandSubscriber for injection. get() first checks that the activity holder
 * has a non-null Activity, then takes an executor, a log, a rendering config and a
 * ProtoExtensionHolderFactory from its providers. It constructs the subscriber from the executor
 * and the factory.
 */
package unnamed;

import android.app.Activity;

import com.google.android.libraries.youtube.net.error.HttpPingECatcherLog;

import java.util.concurrent.Executor;

public final class CommandSubscriberFactory implements Provider2 {
    private final InjectProvider activityProvider;
    private final InjectProvider executorProvider;
    private final InjectProvider logProvider;
    private final InjectProvider renderingConfigProvider;
    private final InjectProvider callbackProvider;

    public CommandSubscriberFactory(InjectProvider activityProvider, InjectProvider executorProvider, InjectProvider logProvider, InjectProvider renderingConfigProvider, InjectProvider callbackProvider) {
        this.activityProvider = activityProvider;
        this.executorProvider = executorProvider;
        this.logProvider = logProvider;
        this.renderingConfigProvider = renderingConfigProvider;
        this.callbackProvider = callbackProvider;
    }

    @Override
    public final Object get() {
        // The activity is read straight from the holder's value field rather than through a
        // provider call. A null activity throws IllegalStateException before any other provider is
        // asked for a value.
        if (((Activity) ((OptionalHolder2) ((ActivityHolderProvider) this.activityProvider).holder).value) == null) {
            throw new IllegalStateException("Attempted use of the activity when it is null");
        }
        Executor executor = (Executor) this.executorProvider.get();
        HttpPingECatcherLog log = (HttpPingECatcherLog) this.logProvider.get();
        RenderingConfig renderingConfig = (RenderingConfig) this.renderingConfigProvider.get();
        ProtoExtensionHolderFactory holderFactory = (ProtoExtensionHolderFactory) this.callbackProvider.get();
        return new ElementsCommandSubscriber(executor, holderFactory);
    }
}
