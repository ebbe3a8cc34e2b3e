package unnamed;

/**
 * Details of an ad video, stored in the value map under AdVideoDetailsValue. The callers in the tree
 * only wrap it; no member of it is read here.
 */
public final class AdVideoDetails {
}
