/*
 * Handles errors raised by an inline-playback delegate started by InlinePlaybackTrigger. It reads
 * the experiment flags from the owner's sourceView, loading them blockingly if they are not cached
 * yet. If a fixed experiment flag is set to true, it stays silent. Otherwise it logs the throwable
 * as an internal error with the trigger context's logging context, but only for owners whose
 * sampled enabled flag is set.
 */
package unnamed;

public final class InlinePlaybackErrorHandler implements ValueConsumer {
	public final InlinePlaybackTrigger owner;
    /**
     * Must be a ConversionSource, since logging reads its loggingContext.
     */
    public final CommandContext2 triggerContext;

    public InlinePlaybackErrorHandler(
            InlinePlaybackTrigger owner,
            CommandContext2 triggerContext) {
		this.owner = owner;
        this.triggerContext = triggerContext;
	}

	@Override
	public final void accept(Object obj) {
        InlinePlaybackTrigger context = owner;
        FlagValues flags = context.sourceView;
        int offset = flags.startOffset + 7;
		Throwable err = (Throwable) obj;
        if (offset >= 0) {
            boolean loaded = FlagRegistry.state.loaded;
        }
		boolean loaded = FlagRegistry.state.loaded;
		LoadingConfigSource snapshot = flags.configSource;
        // Without a config source the flag check is skipped and only the enabled flag decides.
        if (snapshot != null) {
            ConfigData configData;
            if (snapshot.config == null) {
				bvkf configLoader = snapshot.configFuture;
                Object defaultConfig = ConfigData.defaultInstance;
				// Subscribes a first-value observer to the config future and blocks the calling
				// thread until it yields; a null result falls back to the default ConfigData.
				BlockingObserver callback = new FirstValueObserver();
				try {
                    bvlt hook = ErrorReporter6.t;
					configLoader.e(callback);
				} catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
					Exceptions.throwIfFatal(th);
                    ErrorReporter6.onError(th);
                    NullPointerException runtimeException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    runtimeException.initCause(th);
                    throw runtimeException;
                }
                Object result = callback.blockingGet();
                configData = (ConfigData) (result != null ? result : defaultConfig);
			} else {
				configData = snapshot.config;
			}
            ExperimentConfig exp = configData.experiments;
            // Missing experiments fall back to the default instance, and a missing flag means no
            // suppression.
            if (exp == null) {
                exp = ExperimentConfig.DEFAULT_INSTANCE;
            }
			exp.getClass();
            ExperimentFlag flag = (ExperimentFlag) exp.flags.get(45381962L);
            if (flag == null) {
                flag = null;
            }
            // Suppresses logging only when the flag holds a boolean case and that boolean is true.
            if (flag != null && flag.valueCase == 1 && (Boolean) flag.value) {
                return;
            }
		}
        // enabled is sampled once per trigger instance, so an instance logs either all of its
        // unsuppressed errors or none.
        if (context.enabled) {
            CommandContext2 parentCtx = triggerContext;
            ErrorLogger7 logger = context.errorLogger;
            LogType logType = LogType.LOG_TYPE_INTERNAL_ERROR;
			Object[] objArr = new Object[0];
            logger.log(logType, ((ConversionSource) parentCtx).loggingContext, err, "InlinePlaybackDelegateCommandHandler delegateInlinePlaybackTrigger onError", objArr);
        }
	}

}
