/*
 * Renderable ad item exposing a string key and an enabled flag from subclasses.
 */
package unnamed;

public abstract class ConfigItem implements AdRenderable {
    public abstract String getKey();

    public abstract boolean isEnabled();
}
