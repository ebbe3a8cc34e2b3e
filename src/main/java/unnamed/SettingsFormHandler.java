/*
 * Holder for the SettingsFormInputs it was built with, kept in a final field.
 */
package unnamed;

public final class SettingsFormHandler {
    public final SettingsFormInputs inputs;

    public SettingsFormHandler(SettingsFormInputs inputs) {
        this.inputs = inputs;
    }
}
