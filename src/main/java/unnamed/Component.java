package unnamed;

/**
 * Common base of the container components, such as ContainerRefresher and ResourceProvider2; its
 * users need no member of it.
 */
public interface Component {
}
