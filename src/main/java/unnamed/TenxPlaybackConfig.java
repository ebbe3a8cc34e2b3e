/*
 * Abstract playback configuration: a priority, a TenxFlags pair and a list of entries.
 */
package unnamed;

public abstract class TenxPlaybackConfig {
    public abstract int getPriority();

    public abstract TenxFlags getFlags();

    public abstract EntryList getEntries();
}
