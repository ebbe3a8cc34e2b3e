package unnamed;

import java.util.Set;

/**
 * Turns one ChangedSettingsEvent into a stream over its changedSettings set, so concatMap emits
 * each entry in order.
 */
public final class ChangedSettingsMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        ChangedSettingsEvent changed_settings_event = (ChangedSettingsEvent) event;
        Set changed_settings = changed_settings_event.changedSettings;
        Observable2 observable_list_value = new SetWrapper(changed_settings);
        return observable_list_value;
    }
}
