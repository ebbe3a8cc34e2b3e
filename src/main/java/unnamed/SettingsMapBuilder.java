/*
 * Builds a SettingsModelRegistry for a playback start. It asks each resolver in the injected set
 * for a setting and keys the non-null results by their model class in a LinkedHashMap.
 */
package unnamed;

import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SettingsMapBuilder {
    private final Set handlers;

    public SettingsMapBuilder(Set set) {
        set.getClass();
        handlers = set;
    }

    public final SettingsModelRegistry buildSettings(PlaybackStartSettingsParameters scope) {
        ArrayList list = new ArrayList<>();
        Iterator i = handlers.iterator();
        while (i.hasNext()) {
            PlaybackSettingResolver provider = (PlaybackSettingResolver) i.next();
            PlaybackSetting entry = provider.resolve(scope);
            // Resolvers that return null add nothing, so if every resolver returns null the
            // registry is empty.
            if (entry != null) list.add(entry);
        }
        
        int size = MapsKt.mapCapacity(list.size());
        int capacity = size < 16 ? 16 : size;
        Map map = new LinkedHashMap<>(capacity);
        
        Iterator iter = list.iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            PlaybackSetting entry2 = (PlaybackSetting) obj;
            // If two resolvers yield settings of the same model class, the one later in set
            // iteration order replaces the earlier one.
            map.put(SettingModelClasses.modelClassOf(entry2.getSetting()), obj);
        }
        map.toString();
        return new SettingsModelRegistry(map);
    }
}
