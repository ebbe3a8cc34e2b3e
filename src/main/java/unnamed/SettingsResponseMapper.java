/*
 * Wraps each settings payload from the response stream in a new SettingsFormatCache.
 */
package unnamed;

public final class SettingsResponseMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return new SettingsFormatCache((SettingsPayload) obj);
    }
}
