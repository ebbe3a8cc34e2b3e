package unnamed;

/**
 * Wraps the fetched ItemList in a SettingsFormatCache; any other input fails the cast.
 */
public final class OfflineSettingsMapper implements Transformer {
    @Override
    public final Object apply(Object list) {
        return new SettingsFormatCache((ItemList) list);
    }
}
