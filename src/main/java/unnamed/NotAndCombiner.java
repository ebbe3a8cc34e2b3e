/*
 * Combines two Booleans as !first && second for EngagementPanelViewModel's collapseFlow.
 */
package unnamed;

public final class NotAndCombiner implements bvlt {

    @Override
    public final Object a(Object param1, Object param2) {
        Boolean fleventsEnabled = (Boolean) param1;
        Boolean other = (Boolean) param2;
        return !fleventsEnabled && other;
    }
}
