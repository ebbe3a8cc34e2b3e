/*
 * Builds a VideoStartVolumeTrigger with a fresh VolumeMonitor on each get(). The holder provider
 * is cast to VolumeMonitorFactory to reach an application context and a background executor for
 * the monitor. The volume helper provider is passed unresolved, so the trigger reads VolumeState
 * only when its experiment flag selects that path.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

public final class VideoStartVolumeTriggerProvider implements Provider2 {
    private final InjectProvider holderProvider;
    private final InjectProvider volumeHelperProvider;
    private final InjectProvider configProvider;
    private final InjectProvider utilsProvider;

    public VideoStartVolumeTriggerProvider(
            InjectProvider holderProvider,
            InjectProvider volumeHelperProvider,
            InjectProvider configProvider,
            InjectProvider utilsProvider
    ) {
        this.holderProvider = holderProvider;
        this.volumeHelperProvider = volumeHelperProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
    }

    @Override
    public final Object get() {
        // Because of this cast, holderProvider must be a VolumeMonitorFactory or get() fails with
        // ClassCastException.
        VolumeMonitorFactory volumeMonitorFactory = (VolumeMonitorFactory) holderProvider;
        Context appContext = ((bufy) volumeMonitorFactory.contextFactory).a.a;
        ListeningExecutorService backgroundExecutor = (ListeningExecutorService) volumeMonitorFactory.executorProvider.get();

        VolumeMonitor volumeMonitor = new VolumeMonitor(appContext, backgroundExecutor);
        AppComponents appComponents = (AppComponents) configProvider.get();
        ControlFlowLog controlFlowLog = (ControlFlowLog) utilsProvider.get();
        InjectProvider volumeHelperProvider = this.volumeHelperProvider;

        return new VideoStartVolumeTrigger(volumeMonitor, volumeHelperProvider, appComponents);
    }
}
