/*
 * Stores a new config id in the app settings, and resets those settings when the id really
 * changes.
 */
package unnamed;

public final class ConfigIdUpdater implements Runnable {
    public final MeasurementService2 service;
    public final String newValue;

    public ConfigIdUpdater(MeasurementService2 service, String newValue) {
        this.service = service;
        this.newValue = newValue;
    }

    @Override
    public final void run() {
        AppComponents4 components = this.service.app;
        AppComponents4.checkComponent(components.appSettings);
        AppSettings settings = components.appSettings;
        String previousValue = settings.configId;
        String newValue = this.newValue;
        // A change counts only when an earlier id existed and differs from the new one. Going from
        // null to "a" stores "a" without a reset, "a" to "b" resets, and "a" to "a" does not
        // reset.
        boolean hasChanged = previousValue == null || previousValue.equals(newValue) ? false : true;
        settings.configId = newValue;
        if (hasChanged) {
            AppComponents4.checkComponent(settings);
            components.appSettings.reset();
        }
    }
}
