/*
 * Success callback for the store read started in the ClientSettingsStoreImpl constructor. It fills
 * the owner's cache with a value for each setting keyed by DarkThemeTypeEnum or UserPreferenceKey,
 * copies thirdList into hintCache, and only then sets ready. Stored values win, and absent ones
 * fall back to the setting's default.
 */
package unnamed;

import j$.util.DesugarCollections;

import java.util.Map;

public final class SettingsCacheLoader implements ValueConsumer {
    public final ClientSettingsStoreImpl owner;

    public SettingsCacheLoader(ClientSettingsStoreImpl owner) {
        this.owner = owner;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
        ClientSettingsStoreImpl clientSettingsStoreImpl = this.owner;
        TripleListMessage doc = (TripleListMessage) obj;
        ClientSetting[] values = ClientSetting.values();
        for (ClientSetting clientSetting : values) {
            Object obj2 = clientSetting.key;
            if (obj2 instanceof DarkThemeTypeEnum) {
                Map cache = clientSettingsStoreImpl.cache;
                int id = clientSetting.getId();
                KeyValueMessage defaultSetting = ClientSettingValues.toSettingValue(clientSetting.defaultValue);
                KeyValueMessage message = (KeyValueMessage) doc.firstList.get(id);
                if (message != null) {
                    defaultSetting = message;
                }
                cache.put(clientSetting, defaultSetting);
            } else if (obj2 instanceof UserPreferenceKey) {
                Map cache2 = clientSettingsStoreImpl.cache;
                int id2 = clientSetting.getId();
                KeyValueMessage defaultSetting2 = ClientSettingValues.toSettingValue(clientSetting.defaultValue);
                KeyValueMessage message2 = (KeyValueMessage) doc.secondList.get(id2);
                if (message2 != null) {
                    defaultSetting2 = message2;
                }
                cache2.put(clientSetting, defaultSetting2);
            }
        }
        clientSettingsStoreImpl.hintCache.putAll(DesugarCollections.unmodifiableMap(doc.thirdList));
        // Set after both caches are filled, so the getters' not-ready message stops only once
        // loading is complete.
        clientSettingsStoreImpl.ready = true;
    }
}
