/*
 * Document transform used by putValue. apply copies the stored TripleListMessage into a builder
 * and writes the one setting via writeSettingToProto, so it lands in the same map the readers
 * check. It then returns the rebuilt message. A null document passes through as null instead of
 * starting a new one.
 */
package unnamed;

public final class SettingUpdater implements Mapper {
    public final ClientSetting setting;
    public final KeyValueMessage value;

    public SettingUpdater(ClientSetting setting, KeyValueMessage value) {
        this.setting = setting;
        this.value = value;
    }

    @Override // unnamed.Mapper
    public final Object apply(Object obj) {
        TripleListMessage result;
        ClientSetting clientSetting = this.setting;
        KeyValueMessage doc = this.value;
        TripleListMessage doc2 = (TripleListMessage) obj;
        if (doc2 != null) {
            ViewHolderThing builder = (ViewHolderThing) doc2.toBuilder();
            ClientSettingsStoreImpl.writeSettingToProto(builder, clientSetting, doc);
            result = (TripleListMessage) builder.build();
        } else {
            result = null;
        }
        return result;
    }
}
