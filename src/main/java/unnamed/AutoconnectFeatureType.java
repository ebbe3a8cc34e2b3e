package unnamed;

/**
 * The handoff feature an AutoconnectEnablement is for. Written from its callers as a type only: its
 * constants and their proto numbers appear nowhere in the tree, so users that read a number stay out.
 */
public enum AutoconnectFeatureType {
}
