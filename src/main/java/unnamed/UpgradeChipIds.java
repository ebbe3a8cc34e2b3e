package unnamed;

/**
 * The event posted once a browse response has been received (registered under the name "br_r");
 * it carries no data, so receivers only learn that it happened.
 */
public final class UpgradeChipIds {
}
