/*
 * Applies a new default data-collection setting to the shared components, logs when it matches the
 * old setting or disagrees with the component state, then has the service recompute data
 * collection.
 */
package unnamed;

public final class DataCollectionTask implements Runnable {
    // Arguments.
    final boolean enabled;
    final MeasurementService2 service;

    public DataCollectionTask(MeasurementService2 service, boolean enabled) {
        this.enabled = enabled;
        this.service = service;
    }

    @Override
    public final void run() {
        MeasurementService2 service = this.service;
        AppComponents4 components = service.app;
        boolean wasEnabled;
        // Captured before the flag is overwritten, so the later check can compare the zero-state
        // test from before and after the assignment.
        boolean stateWasZero = components.getState() == 0;
        // An unset flag counts as disabled, so setting false on a fresh component still logs it as
        // already set.
        if (components.dataCollectionEnabled == null) {
            wasEnabled = false;
        } else {
            wasEnabled = components.dataCollectionEnabled.booleanValue();
        }
        boolean isEnabledPrimitive = this.enabled;
        components.dataCollectionEnabled = isEnabledPrimitive;
        if (wasEnabled == isEnabledPrimitive) {
            LoggerHolder3 loggerHolder = components.logger;
            AppComponents4.checkComponent(loggerHolder);
            // "Default data collection state already set to"
            loggerHolder.verboseLog.logger.log(loggerHolder.verboseLog.level, loggerHolder.verboseLog.remote, loggerHolder.verboseLog.local, "Default data collection state already set to", isEnabledPrimitive, null, null);
        }
        // Warns when the zero-state test gives the same result as before, or disagrees with the
        // flag just stored; for example, a nonzero state with enabled true gives false != true, so
        // it warns.
        if ((components.getState() == 0) == stateWasZero || (components.getState() == 0) != (components.dataCollectionEnabled != null && components.dataCollectionEnabled.booleanValue())) {
            LoggerHolder3 loggerHolder = components.logger;
            AppComponents4.checkComponent(loggerHolder);
            // "Default data collection is different than actual status"
            loggerHolder.warnLog.logger.log(loggerHolder.warnLog.level, loggerHolder.warnLog.remote, loggerHolder.warnLog.local, "Default data collection is different than actual status", isEnabledPrimitive, stateWasZero, null);
        }
        // Called on every run, whether or not either message was logged.
        service.recomputeDataCollection();
    }
}
