/*
 * Combining function that pairs a setting event with a SingleVideo in a
 * ControlEventWithActiveComponent; a null for either argument throws NullPointerException.
 */
package unnamed;

public final class ControlEventCombiner implements bvlt {
    @Override
    public final Object a(
        Object event,
        Object component
    ) {
        event.getClass();
        component.getClass();
        
        return new ControlEventWithActiveComponent(
            (SettingEvent) event,
            (SingleVideo) component
        );
    }
}
