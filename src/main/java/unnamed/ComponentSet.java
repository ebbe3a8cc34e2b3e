package unnamed;

/**
 * The set of storage components a client builder or downloader is given.
 */
public class ComponentSet {
}
