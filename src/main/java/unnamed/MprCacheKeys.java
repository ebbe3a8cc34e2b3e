package unnamed;

public final class MprCacheKeys {
    /**
     * A positive value stores "mpr" as its decimal string; zero or negative removes it. Either way
     * the entry's slot is cleared.
     */
    public static final void updateMprCacheKey(long j, ParamStore paramStore) {
        if (j > 0) {
            ParamEntry entry = paramStore.put("mpr", Long.toString(j), null, false, true);
            if (entry != null) {
                paramStore.slots.set(entry.index, null);
                return;
            }
            return;
        }
        ParamEntry removed = (ParamEntry) paramStore.entries.remove("mpr");
        if (removed != null) {
            paramStore.slots.set(removed.index, null);
        }
    }
}
