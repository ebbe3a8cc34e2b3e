/*
 * Creates a new RequestTracker on every createRequester call. Each time it reads the cache,
 * transition, placeholder-index and fade settings from the shared DisplayOptions instead of
 * caching them.
 */
package unnamed;

public final class TrackerFactory3 implements RequesterFactory {
    public final DisplayOptions displayOptions;

    public TrackerFactory3(DisplayOptions displayOptions) {
        this.displayOptions = displayOptions;
    }

    @Override // unnamed.RequesterFactory
    public final DrawableRequester createRequester() {
        DisplayOptions displayOptions = this.displayOptions;
        return new RequestTracker(displayOptions.cacheEnabled(), displayOptions.transitionEnabled(), displayOptions.placeholderIndex(), displayOptions.fadeEnabled());
    }
}
