/*
 * Holds one shared TrackerFactory2 instance, created when the class loads.
 */
package unnamed;

public final class TrackerFactories {
    public static final TrackerFactory2 FACTORY = new TrackerFactory2();
}
