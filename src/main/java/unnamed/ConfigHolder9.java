/*
 * Immutable wrapper for the DevicePickerSettings chosen by ButtonConfigProvider.
 */
package unnamed;

public final class ConfigHolder9 {
    public final DevicePickerSettings config;

    public ConfigHolder9(DevicePickerSettings config) {
        this.config = config;
    }
}
