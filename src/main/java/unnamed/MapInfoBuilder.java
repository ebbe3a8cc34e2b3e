package unnamed;

import com.google.protobuf.MapFieldLite;

/**
 * Builder of MapInfo; all starting state comes from MapInfo.defaultInstance.
 */
public final class MapInfoBuilder extends FieldlessMessage.FieldlessBuilder {
    public MapInfoBuilder() {
        super(MapInfo.defaultInstance);
    }

    public MapInfoBuilder putEntries(String key, EntryInfo value) {
        copyOnWrite();
        MapInfo mapInfo = (MapInfo) instance;
        MapFieldLite entries = mapInfo.entries;
        // The map field is made mutable before put: mutableCopy gives a fresh map for an empty
        // field and a copy otherwise.
        if (!entries.isMutable()) {
            mapInfo.entries = entries.mutableCopy();
        }
        mapInfo.entries.put(key, value);
        return this;
    }
}
