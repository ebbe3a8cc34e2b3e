package unnamed;

import java.util.Set;

/**
 * Turns one ActiveSettingChangedEvent into a stream over its changedSettings set, so concatMap emits
 * each entry in order.
 */
public final class ChangedSettingsMapper implements Scheduler3 {
    @Override
    public final Object apply(Object event) {
        ActiveSettingChangedEvent changed_settings_event = (ActiveSettingChangedEvent) event;
        Set changed_settings = changed_settings_event.changedSettings;
        Observable2 observable_list_value = new SetWrapper(changed_settings);
        return observable_list_value;
    }
}
