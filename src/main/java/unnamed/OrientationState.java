/*
 * Pairs a fullscreen flag with an optional Configuration. The one-argument constructor leaves
 * configuration null, and the field can be set later because it is not final.
 */
package unnamed;

import android.content.res.Configuration;

public final class OrientationState {
    public Configuration configuration;
    public final boolean fullscreen;

    public OrientationState(boolean fullscreen, Configuration configuration) {
        this.fullscreen = fullscreen;
        this.configuration = configuration;
    }

    public OrientationState(boolean fullscreen) {
        this.fullscreen = fullscreen;
    }
}
