package unnamed;

/**
 * A view the player renders video into. Holders keep it under this type; users cast it to the
 * implementation they expect before reading its surface or delegate.
 */
public interface MediaView {
}
