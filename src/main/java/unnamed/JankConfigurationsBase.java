package unnamed;

/**
 * Base of the jank configuration builder; its users need no members.
 */
public class JankConfigurationsBase {
}
