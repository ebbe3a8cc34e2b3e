/*
 * Wraps one adaptive load control so it can travel as request media data.
 */
package unnamed;

public final class StreamHolder {

    public final AdaptiveLoadControl adaptiveLoadControl;

    public StreamHolder(AdaptiveLoadControl adaptiveLoadControl) {
        this.adaptiveLoadControl = adaptiveLoadControl;
    }
}
