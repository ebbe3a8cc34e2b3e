package unnamed;

/**
 * Base of the disc styles; its users need no members.
 */
public class DiscStyleBase {
}
