/*
 * Abstract event carrying a changed setting and its new value.
 */
package unnamed;

public abstract class ClientSettingEvent {
    public abstract DarkThemeTypeEnum getSetting();

    public abstract Object getValue();
}
