package unnamed;

/**
 * newHolder returns one with its defaults already filled in.
 */
public abstract class TenxSettingsHolder {
    public abstract TenxSettings getSettings();
}
