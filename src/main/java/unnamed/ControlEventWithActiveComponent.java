/*
 * Immutable value that pairs a setting control event with the component active when it arrived.
 * Equality and hash code use both fields, and toString prints them under the name
 * PlayerSettingControlEventWithActiveComponent.
 */
package unnamed;

final class ControlEventWithActiveComponent {
    public final SettingEvent event;
    public final SingleVideo activeComponent;

    public ControlEventWithActiveComponent(
            SettingEvent controlEvent,
            SingleVideo component) {
        this.event = controlEvent;
        this.activeComponent = component;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (obj instanceof ControlEventWithActiveComponent) {
            ControlEventWithActiveComponent other = (ControlEventWithActiveComponent) obj;
            // Both fields are dereferenced here, so a null field throws NullPointerException
            // instead of comparing unequal.
            return event.equals(other.event) && activeComponent.equals(other.activeComponent);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        return (event.hashCode() * 31) + activeComponent.hashCode();
    }

    @Override
    public final String toString() {
        return "PlayerSettingControlEventWithActiveComponent(" +
               "playerSettingControlEvent=" + event + ", " +
               "activeComponent=" + activeComponent + ")";
    }
}
