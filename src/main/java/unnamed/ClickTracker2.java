package unnamed;

/**
 * The tap interaction handed to the visual-element loggers together with the clicked view, so the
 * logger records a tap on that view's element.
 */
public final class ClickTracker2 {
}
