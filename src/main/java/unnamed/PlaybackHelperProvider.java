/*
 * Builds a new PlaybackHelper on each get(). Both executors come through DelegatingProvider
 * delegates that must be set, or get() throws IllegalStateException. The app components and config
 * source are fetched from their handles only afterwards, so a missing executor is detected before
 * either of them is requested.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class PlaybackHelperProvider implements Provider2 {
    private final InjectProvider appComponentsHandle;
    private final InjectProvider backgroundExecutorHandle;
    private final InjectProvider configHolderHandle;
    private final InjectProvider mainExecutorHandle;

    public PlaybackHelperProvider(InjectProvider mainExecutorHandle, InjectProvider backgroundExecutorHandle, InjectProvider appComponentsHandle, InjectProvider configHolderHandle) {
        this.mainExecutorHandle = mainExecutorHandle;
        this.backgroundExecutorHandle = backgroundExecutorHandle;
        this.appComponentsHandle = appComponentsHandle;
        this.configHolderHandle = configHolderHandle;
    }

    @Override
    public final PlaybackHelper get() {
        // The cast requires each executor handle to be a DelegatingProvider; any other
        // InjectProvider fails with ClassCastException.
        InjectProvider mainExecutorProvider = ((DelegatingProvider) this.mainExecutorHandle).delegate;
        if (mainExecutorProvider != null) {
            Executor mainExecutor = (Executor) mainExecutorProvider.get();
            InjectProvider backgroundExecutorProvider = ((DelegatingProvider) this.backgroundExecutorHandle).delegate;
            if (backgroundExecutorProvider != null) {
                Executor backgroundExecutor = (Executor) backgroundExecutorProvider.get();
                AppComponents appComponents = (AppComponents) this.appComponentsHandle.get();
                LoadingConfigSource configHolder = (LoadingConfigSource) this.configHolderHandle.get();
                return new PlaybackHelper(mainExecutor, backgroundExecutor, appComponents, configHolder);
            }
        }
        throw new IllegalStateException();
    }
}
