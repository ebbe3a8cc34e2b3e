package unnamed;

/**
 * The view information an impression state and logger are built with. The files that use it only
 * cast provider results to it and pass it on; no member of it is read there.
 */
public class ImpressionContext {
}
