/*
 * Guard for USER_INTERACTION in InFocusState. It passes only when the client config holds the
 * experiment flag keyed below with value case 1 and a true value. The config comes from the
 * controller's FlagValues, using the cached config when present.
 */
package unnamed;

public final class UserInteractionGuard implements EventGuard {

    /**
     * Process state.
     */
    public final InFocusState state;

    /**
     * Constructor.
     *
     * @param machineState state.
     */
    public UserInteractionGuard(InFocusState machineState) {
        state = machineState;
    }

    @Override
    public final boolean check() {
        // Note the field named clock holds the FlagValues.
        FlagValues settings = state.controller.clock;
        if (settings.startOffset + 10 >= 0) {
            boolean flagRead = Flags.state.loaded;
        }
        boolean _check = Flags.state.loaded;

        LoadingConfigSource configSource = settings.configSource;
        // With no config source the guard fails, so the user-interaction transition is not taken.
        if (configSource == null) {
            return false;
        }
        ClientConfig config;
        // With no cached config, the value comes from holder.blockingGet() after holder is handed
        // to configFuture; a null result keeps ClientConfig.DEFAULT_INSTANCE.
        if (configSource.config == null) {
            bvkf configFuture = configSource.configFuture;
            Object def = ClientConfig.DEFAULT_INSTANCE;
            BlockingObserver holder = new FirstValueObserver();
            configFuture.i(holder);
            Object result = holder.blockingGet();
            if (result != null) def = result;
            config = (ClientConfig) def;
        } else {
            config = configSource.config;
        }
        ExperimentConfig experimentConfig = config.experimentConfig;
        // A missing experiment config falls back to the default instance, so the flag lookup below
        // never runs on null.
        if (experimentConfig == null) {
            experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
        }
        experimentConfig.getClass();
        ExperimentFlag flag =
                (ExperimentFlag)
                        experimentConfig.flags.get(45811671L);

        if (flag == null) {
            flag = null;
        }
        // valueCase is checked first, so value is cast to Boolean only for case 1; any other case
        // or an absent flag returns false.
        return flag != null && flag.valueCase == 1
                && (Boolean) flag.value;
    }
}
