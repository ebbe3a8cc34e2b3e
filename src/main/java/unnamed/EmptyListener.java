/*
 * Memberless ElementsPlayerData implementation whose instances carry no state or behavior.
 */
package unnamed;

public final class EmptyListener implements ElementsPlayerData {
}
