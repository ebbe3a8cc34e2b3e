/*
 * Error callback for a player request. Given a Throwable, it first disposes the pending
 * subscription when flag 45767469 in the loader's config snapshot is a true boolean. It then hands
 * the error and the cancelOnError choice to the loader's handlePlayerResponseError, whether or not
 * anything was disposed.
 */
package unnamed;

public final class PlaybackLoaderErrorHandler implements ValueConsumer {
    public final boolean cancelOnError;
    public final Disposable disposable;
    public final PlayerRequestRunnable loader;

    public PlaybackLoaderErrorHandler(PlayerRequestRunnable loader, Disposable disposable, boolean cancelOnError) {
        this.loader = loader;
        this.disposable = disposable;
        this.cancelOnError = cancelOnError;
    }

    @Override
    public final void accept(Object obj) {
        PlayerRequestRunnable loader = this.loader;
        FlagValues flagValues = loader.flags.flagValues;
        int revision = flagValues.revision;
        // The cast throws ClassCastException for any value that is not a Throwable.
        Throwable error = (Throwable) obj;
        if (revision + 359 >= 0) {
            boolean enabled = Flags.state.enabled;
        }
        boolean enabled = Flags.state.enabled;
        ConfigSnapshot snapshot = flagValues.snapshot;
        // Experiment 45767469 disposes the pending subscription on error.
        if (snapshot != null) {
            ExperimentConfig experiments = snapshot.getProto().experiments;
            // A missing experiments message reads as the default instance.
            if (experiments == null) {
                experiments = ExperimentConfig.DEFAULT_INSTANCE;
            }
            experiments.getClass();
            ExperimentFlag flag = (ExperimentFlag) experiments.flags.get(45767469L);
            if (flag == null) {
                flag = null;
            }
            // Only a boolean-cased flag (valueCase 1) holding true disposes. A missing flag,
            // another value case or false leaves the subscription running.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                this.disposable.dispose();
            }
        }
        // Always runs, and only after any disposal.
        loader.handlePlayerResponseError(this.cancelOnError, error);
    }
}
