/*
 * Passes each accepted value to the fragment's updateSettings; a value that is not a
 * SettingsHeader makes the cast throw.
 */
package unnamed;

public final class SettingsStateConsumer implements ValueConsumer {
    public final SettingsFragment owner;

    public SettingsStateConsumer(SettingsFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object obj) {
        this.owner.updateSettings((SettingsHeader) obj);
    }
}
