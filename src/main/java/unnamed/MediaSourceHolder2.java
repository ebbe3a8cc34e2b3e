package unnamed;

/**
 * The renderer a StreamRenderer creates for a VideoStream; its callers use no member of it.
 */
public interface MediaSourceHolder2 {
}
