/*
 * Holds ImageComponent's computed width, height and transform; all start null, and the int
 * argument is ignored.
 */
package unnamed;

final class ImageMeasureState implements Span2
{
    Integer height;
    DrawableTransform transform;
    Integer width;
    
    public ImageMeasureState() {
    }
    
    public ImageMeasureState(final int ignored) {
    }
}
