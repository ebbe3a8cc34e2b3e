/*
 * Returns the value field of an ImageSize.
 */
package unnamed;

public final class ImageSizeMapper implements Scheduler3 {
    @Override
    public final Object apply(Object param1Object) { return ((ImageSize) param1Object).value; }
}
