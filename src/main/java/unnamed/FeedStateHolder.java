/*
 * Builds one combined, deduplicated state stream from a sync state stream, a config loader and a
 * flow source, and picks the stream's shape by an experiment flag. The flag is read once, in the
 * constructor, from the cached feature config. When the cache holds no config yet, the constructor
 * waits for the config future's first value. With the flag on, a dragging stream derived from the
 * sync stream joins four-way combineLatest; otherwise three sources are combined. Either way the
 * result passes through DistinctUntilChangedFlowable and is stored in state.
 */
package unnamed;

public final class FeedStateHolder {
    public final Flowable state;

    public FeedStateHolder(
            SyncStateHolder syncState,
            bvkf configLoader,
            FlowSource flowSource,
            FlagSnapshotHolder flags
    ) {
        LoadingConfigSource cache = flags.cache;
        // With no cache the flag counts as off and the three-source stream is built below.
        if (cache != null) {
            FeatureConfig cfg;
            if (cache.config == null) {
                // Nothing cached yet: block on the first loaded config, falling back to the default.
                bvkf loader = cache.configFuture;
                Object defaultConfig = FeatureConfig.DEFAULT;
                BlockingObserver observer = new FirstValueObserver();
                try {
                    loader.e(observer);
                } catch (NullPointerException e) {
                    // A NullPointerException is rethrown as is; any other non-fatal failure is
                    // reported and wrapped in one, so only that type leaves the subscribe step.
                    throw e;
                } catch (Throwable e) {
                    Exceptions.throwIfFatal(e);
                    ErrorReporter6.onError(e);
                    NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    npe.initCause(e);
                    throw npe;
                }
                Object first = observer.blockingGet();
                // A null first value falls back to FeatureConfig.DEFAULT.
                cfg = (FeatureConfig) (first != null ? first : defaultConfig);
            } else {
                cfg = cache.config;
            }

            ExperimentConfig experiments = cfg.experiments;
            // A config without experiments uses the default instance, so the flag lookup still has
            // an object to read.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            // An absent flag, a flag whose valueCase is not 1, or a false value all select the
            // three-source stream.
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45689881L);

            // With the flag on, the animation/dragging state of the sync stream joins the combined state.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                Flowable syncStream = syncState.stream;
                Flowable configStream = configLoader.observe(BackpressureStrategy.LATEST);
                Flowable mappedConfig = new MapFlowable(configStream, new FeedStateMapper());
                Flowable distinctConfig = new DistinctUntilChangedFlowable(mappedConfig, bvnb.a);
                Flowable configUpdate = CombineHelper.combine(distinctConfig, syncStream);
                Flowable flowStream = flowSource.getStream();
                Flowable animating = new SequenceBuffer(syncState.stream, new CustomAnimationPredicate());
                Flowable dragging = new MapFlowable(animating, new DraggingMapper());
                // combineLatest emits nothing until each of the four sources has emitted once,
                // then emits again whenever any of them changes.
                Flowable combined = Flowable.combineLatest(
                        configUpdate,
                        flowStream,
                        dragging,
                        configLoader.observe(BackpressureStrategy.LATEST),
                        new LandscapeCombiner()
                );
                this.state = new DistinctUntilChangedFlowable(combined, bvnb.a);
                return;
            }
        }

        Flowable syncStream = syncState.stream;
        Flowable configStream = configLoader.observe(BackpressureStrategy.LATEST);
        Flowable mappedConfig = new MapFlowable(configStream, new FeedStateMapper());
        Flowable distinctConfig = new DistinctUntilChangedFlowable(mappedConfig, bvnb.a);
        // The flag-off path leaves out the dragging stream and lets LandscapeOrAnimatingCombiner
        // merge the remaining three sources.
        Flowable combined = Flowable.combineLatest(
                CombineHelper.combine(distinctConfig, syncStream),
                flowSource.getStream(),
                configLoader.observe(BackpressureStrategy.LATEST),
                new LandscapeOrAnimatingCombiner()
        );
        this.state = new DistinctUntilChangedFlowable(combined, bvnb.a);
    }
}
