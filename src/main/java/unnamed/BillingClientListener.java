/*
 * Receives the outcome of connecting a billing client for one account and reports it to the owning
 * BillingFragmentHost. When the client is ready, it stores the account and client on the host and
 * calls onBillingReady. On an error, if the host still has an account name, it shows an error
 * message, reports a mapped failure code, logs the failure event when an experiment flag allows,
 * and calls onSetupFinished; with no account name it only calls onSetupFailed. Cancellation only
 * logs the connecting state.
 */
package unnamed;

final class BillingClientListener implements BillingFlowCallbacks {
    final String accountName;
    final BillingFragmentHost owner;

    public BillingClientListener(BillingFragmentHost owner, String str) {
        this.accountName = str;
        this.owner = owner;
    }

    @Override // unnamed.BillingFlowCallbacks
    public final void onClientReady(AbstractBillingClient billingClient) {
        // The account and client are set before onBillingReady, so the host sees both when it
        // proceeds.
        this.owner.accountName = this.accountName;
        this.owner.billingClient = billingClient;
        this.owner.onBillingReady();
    }

    @Override // unnamed.BillingFlowCallbacks
    public final void onCancelled() {
        this.owner.logState("Play Billing Connecting");
    }

    @Override // unnamed.BillingFlowCallbacks
    public final void onError(BillingResult billingResult) {
        BillingFragmentHost owner = this.owner;
        String accountName = owner.getAccountName();
        // A null or empty account name on the host skips all error reporting and goes straight to
        // onSetupFailed.
        if (accountName != null && !accountName.isEmpty()) {
            // Response code 3 selects a separate message resource from every other code.
            owner.showError(billingResult.responseCode == 3 ? 2132018462 : 2132018461);
            FlagValues flags = owner.flags;
            int generation = flags.generation;
            if (generation + 17 >= 0) {
                boolean unusedEnabled = FlagRegistry.current.enabled;
            }
            FlagRegistryState registryState = FlagRegistry.current;
            boolean registryEnabled = registryState.enabled;
            LoadingConfigSource configSource = flags.configSource;
            FlagDescriptor recordFailureFlag = null;
            boolean booleanVal;
            // The config is resolved as in AlternativeBillingListener: the cached config if
            // present, otherwise the loader's awaited result, with the default instance on null.
            if (configSource != null) {
                ClientConfig clientConfig;
                if (configSource.config == null) {
                    bvkf configLoader = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    configLoader.i(resultHolder);
                    Object result = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configSource.config;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Boolean experiment flag passed on to the response code mapping.
                FlagDescriptor flagDescriptor = (FlagDescriptor) experimentConfig.flags.get(45836229L);
                if (flagDescriptor == null) {
                    flagDescriptor = null;
                }
                // A missing or non-boolean flag is read as false.
                if (flagDescriptor != null && flagDescriptor.valueCase == 1) {
                    booleanVal = (Boolean) flagDescriptor.value;
                } else {
                    booleanVal = false;
                }
            } else {
                booleanVal = false;
            }
            // The flag becomes mapResultCode's second argument, which changes the result only for
            // code -1. String.valueOf turns a null debug message into the text "null".
            owner.reportFailure(BillingResponseMapper.mapResultCode(billingResult.responseCode, booleanVal), "onBillingSetupFinished failed: ".concat(String.valueOf(billingResult.debugMessage)));
            generation += 10;
            if (generation >= 0) {
                boolean unusedEnabled = registryState.enabled;
            }
            boolean registryEnabledAgain = registryState.enabled;
            // The config is resolved a second time for the logging flag, which repeats the
            // blocking load when nothing is cached.
            if (configSource != null) {
                ClientConfig clientConfig;
                if (configSource.config == null) {
                    bvkf configLoader = configSource.configFuture;
                    Object defaultConfig = ClientConfig.DEFAULT_INSTANCE;
                    BlockingObserver resultHolder = new FirstValueObserver();
                    configLoader.i(resultHolder);
                    Object result = resultHolder.blockingGet();
                    clientConfig = (ClientConfig) (result != null ? result : defaultConfig);
                } else {
                    clientConfig = configSource.config;
                }
                ExperimentConfig experimentConfig = clientConfig.experimentConfig;
                if (experimentConfig == null) {
                    experimentConfig = ExperimentConfig.DEFAULT_INSTANCE;
                }
                experimentConfig.getClass();
                // Boolean experiment flag that enables logging of the setup failure.
                FlagDescriptor flagDescriptor = (FlagDescriptor) experimentConfig.flags.get(45530966L);
                if (flagDescriptor != null) {
                    recordFailureFlag = flagDescriptor;
                }
                if (recordFailureFlag != null && recordFailureFlag.valueCase == 1 && (Boolean) recordFailureFlag.value) {
                    EventLogger eventLogger = owner.eventLogger;
                    LogContext logContext = owner.logContext;
                    String resultText = billingResult.toString();
                    // The event text is the result's toString cut just before ", Debug Message",
                    // so this relies on that marker appearing in the string.
                    LoggingUtil.log(eventLogger, logContext, 11, LoggingUtil.createEvent(5, resultText.substring(0, resultText.indexOf(", Debug Message")), owner.getDebugMessage(billingResult.debugMessage)));
                }
            }
            // onSetupFinished runs whether or not the failure was logged.
            owner.onSetupFinished();
        } else {
            owner.onSetupFailed();
        }
    }
}
