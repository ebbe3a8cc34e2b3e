/*
 * Reads one integer setting from a stored TripleListMessage using the same three-way routing as
 * writeSettingToProto: firstList by id for DarkThemeTypeEnum keys, d by prefKey for the hint key,
 * and secondList by id otherwise. A null document or a missing entry leaves the setting's default
 * in place.
 */
package unnamed;

public final class IntSettingExtractor implements Mapper {
    public final ClientSetting setting;

    public IntSettingExtractor(ClientSetting setting) {
        this.setting = setting;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        ClientSetting setting = this.setting;
        Object defaultValue = setting.defaultValue;
        TripleListMessage doc = (TripleListMessage) obj;
        KeyValueMessage result = ClientSettingValues.toSettingValue(defaultValue);
        if (doc != null) {
            Object key = setting.key;
            KeyValueMessage stored;
            if (key instanceof DarkThemeTypeEnum) {
                int id = setting.getId();
                stored = (KeyValueMessage) doc.firstList.get(id);
                if (stored != null) {
                    result = stored;
                }
            } else if (key.equals(UserPreferenceKey.HINT_ID_KEY)) {
                String prefKey = setting.prefKey;
                prefKey.getClass();
                stored = (KeyValueMessage) doc.d.get(prefKey);
                if (stored != null) {
                    result = stored;
                }
            } else {
                int id = setting.getId();
                stored = (KeyValueMessage) doc.secondList.get(id);
                if (stored != null) {
                    result = stored;
                }
            }
        }
        // Anything not tagged 3 gives 0, not the default; for example, a setting with a boolean
        // default and no stored entry returns 0.
        return result.b == 3 ? ((Integer) result.c).intValue() : 0;
    }
}
