/*
 * Mutable holder of the last screen id; it stays null until a screen is recorded.
 */
package unnamed;

public final class ScreenState2 {
    public String screenId;

    public ScreenState2() {}

    public ScreenState2(int unused) {}
}
