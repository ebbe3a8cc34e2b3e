package unnamed;

/**
 * Holds the default settings, which are always the shared empty list.
 */
public final class DefaultSettings {

    public static final SettingsList defaultSettings = ListDefaults.EMPTY;

}
