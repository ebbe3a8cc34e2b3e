package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class MappedEntryMapper {
    /**
     * Elements must be MappedEntry; any other type fails the cast in buildMap.
     */
    public final Set entries;

    public MappedEntryMapper(Set entries) {
        this.entries = entries;
    }

    public final Map buildMap() {
        Map map = new HashMap();
        // Entries are visited but nothing is added to the map.
        for (MappedEntry entry : (Set<MappedEntry>) this.entries) {
        }
        return map;
    }
}
