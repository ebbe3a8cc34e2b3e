package unnamed;

/**
 * A drawable that an image load fills in later: the image target is handed one and sets the loaded
 * drawable on it (PaddedDrawable is one).
 */
public interface DrawableHolder {
}
