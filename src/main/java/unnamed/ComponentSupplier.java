/*
 * Entry point exposing the holder from which ThemedActivityBase reads its experiment flags.
 */
package unnamed;

interface ComponentSupplier {
  ThemeConfigHolder getNavigationState();
}
