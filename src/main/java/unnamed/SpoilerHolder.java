/*
 * Mutable slot for the thumbnail controller; applyFrame skips binding while it is empty.
 */
package unnamed;

public final class SpoilerHolder {
    public PaletteThumbnailController listener;
}
