/*
 * Maps a DisplaySettings to its u field after casting the input.
 */
package unnamed;

public final class SettingsUnwrapper implements Scheduler3 {
    @Override
    public final Object apply(Object o) {
        DisplaySettings display = (DisplaySettings) o;
        return display.u;
    }
}
