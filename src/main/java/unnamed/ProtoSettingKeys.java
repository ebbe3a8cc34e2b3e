/*
 * Collects, in enum order, the key of every ClientSetting whose key is a DarkThemeTypeEnum,
 * returning a new mutable list on each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ProtoSettingKeys {
    public static List getProtoKeys() {
        ArrayList arrayList = new ArrayList();
        ClientSetting[] values = ClientSetting.values();
        for (ClientSetting setting : values) {
            Object key = setting.key;
            if (key instanceof DarkThemeTypeEnum) {
                arrayList.add((DarkThemeTypeEnum) key);
            }
        }
        return arrayList;
    }
}
