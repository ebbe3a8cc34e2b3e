/*
 * Abstract base that keeps one final Config for subclasses that implement fwj and fxh.
 */
package unnamed;

public abstract class BaseConfigHolder implements fwj, fxh
{
    public final Config config;

    protected BaseConfigHolder(Config config) {
        this.config = config;
    }
}
