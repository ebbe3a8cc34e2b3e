package unnamed;

/**
 * Base class of DynamicSkuTestFlags. It declares no members: the checkSeed, configStore and
 * flagRequest that CommandHandler2 and EngagementPanelListener read through this type are unknown.
 */
abstract class FlagsBase {
}
