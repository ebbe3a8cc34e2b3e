package unnamed;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Callback taking an untyped argument and the launch options it applies with.
 */
public abstract class ResultLaunchHandler {
    public abstract void handle(
            Object arg,
            ActivityOptionsCompat options);
}
