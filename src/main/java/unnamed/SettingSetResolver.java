/*
 * Looks up the setting model for each requested setting class, taking the registry's override
 * first and the shared default second.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KClass;

public final class SettingSetResolver {
    public static final Set resolveAll(SettingsModelRegistry settingsModelRegistry, Set set) {
        // A null set throws NullPointerException here.
        set.getClass();
        Collection arrayList = new ArrayList<>();
        for (KClass settingClass : (Set<KClass>) set) {
            PlaybackSetting playbackSetting = (PlaybackSetting) settingsModelRegistry.overriddenSettings.get(settingClass);
            if (playbackSetting == null) {
                playbackSetting = (PlaybackSetting) SettingsModelRegistry.DEFAULT_SETTINGS.get(settingClass);
            }
            SettingModel settingModel;
            if (playbackSetting != null) {
                settingModel = playbackSetting.getSetting();
            } else {
                settingModel = null;
            }
            // Classes with neither an override nor a default are skipped instead of failing, so an
            // empty input gives an empty set, and equal models collapse into one element.
            if (settingModel != null) {
                arrayList.add(settingModel);
            }
        }
        return CollectionsKt.toSet(arrayList);
    }
}
