package unnamed;

import android.content.Context;

public final class VideoStartVolumeTriggerProvider implements bugp {
    private final bugu holderProvider;
    private final bugu volumeHelperProvider;
    private final bugu configProvider;
    private final bugu utilsProvider;

    public VideoStartVolumeTriggerProvider(
            bugu holderProvider,
            bugu volumeHelperProvider,
            bugu configProvider,
            bugu utilsProvider
    ) {
        this.holderProvider = holderProvider;
        this.volumeHelperProvider = volumeHelperProvider;
        this.configProvider = configProvider;
        this.utilsProvider = utilsProvider;
    }

    /**
     * Each call creates a fresh VolumeMonitor. holderProvider is cast to VolumeMonitorFactory to
     * read its context and executor directly instead of calling get().
     */
    @Override
    public final Object get() {
        VolumeMonitorFactory volumeMonitorFactory = (VolumeMonitorFactory) holderProvider;
        Context appContext = ((bufy) volumeMonitorFactory.contextFactory).a.a;
        bbif backgroundExecutor = (bbif) volumeMonitorFactory.executorProvider.get();

        VolumeMonitor volumeMonitor = new VolumeMonitor(appContext, backgroundExecutor);
        AppComponents appComponents = (AppComponents) configProvider.get();
        ControlFlowLog controlFlowLog = (ControlFlowLog) utilsProvider.get();
        bugu volumeHelperProvider = this.volumeHelperProvider;

        return new VideoStartVolumeTrigger(volumeMonitor, volumeHelperProvider, appComponents);
    }
}
