/*
 * Abstract builder whose build method yields the assembled tooltip options.
 */
package unnamed;

public abstract class TooltipBuilder extends BuilderBase {
    public abstract BaseOptions build();
}
