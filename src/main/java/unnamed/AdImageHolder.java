/*
 * Abstract AdRenderable whose subclasses supply an AdImage through getImage.
 */
package unnamed;

public abstract class AdImageHolder implements AdRenderable {
    public abstract AdImage getImage();
}
