package unnamed;

import java.util.function.Function;

/**
 * A pre-transform of the stored player config container: it carries a container whose player
 * config replaces the stored one (see ConfigUpdater). Subclasses say what apply does.
 */
public abstract class SizeSource implements Function {
    /** The container whose playerConfig replaces the stored one. */
    public PlayerConfigContainer configHolder;
}
