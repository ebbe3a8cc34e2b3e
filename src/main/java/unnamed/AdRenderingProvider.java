/*
 * Abstract source of an AdRenderingResult, supplied by each subclass.
 */
package unnamed;

public abstract class AdRenderingProvider {
    public abstract AdRenderingResult getRenderingResult();
}
