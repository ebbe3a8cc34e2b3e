package unnamed;

/**
 * The host a {@link ConnectionOpener} has chosen. No caller reads any of its values yet.
 */
public abstract class HostInfo {
}
