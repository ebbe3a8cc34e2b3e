package unnamed;

/**
 * Base interface of the commerce action API; no members of it are used in the tree.
 */
public interface BaseApi {
}
