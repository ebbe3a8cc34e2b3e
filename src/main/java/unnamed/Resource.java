package unnamed;

/**
 * The resource a ResourceProvider2 supplies; its users here need no member of it.
 */
public final class Resource {
}
