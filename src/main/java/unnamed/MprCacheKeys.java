/*
 * Sets or clears the mpr query parameter from a long.
 */
package unnamed;

public final class MprCacheKeys {
    public static final void updateMprCacheKey(long j, QueryParamEditor paramStore) {
        // A positive j is stored in decimal, so 1500 becomes "1500"; zero or a negative value
        // removes the parameter. Slots in paramList are set to null rather than removed, so other
        // entries keep their index.
        if (j > 0) {
            QueryParam entry = paramStore.setParam("mpr", Long.toString(j), null, false, true);
            if (entry != null) {
                paramStore.paramList.set(entry.index, null);
                return;
            }
            return;
        }
        QueryParam removed = (QueryParam) paramStore.params.remove("mpr");
        if (removed != null) {
            paramStore.paramList.set(removed.index, null);
        }
    }
}
