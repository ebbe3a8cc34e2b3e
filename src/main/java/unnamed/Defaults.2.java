package unnamed;

/**
 * Has no members.
 */
public class Defaults {
}
