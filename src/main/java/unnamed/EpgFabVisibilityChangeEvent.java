/*
 * Event carrying one int, the FAB visibility; equality and hashing use that value alone, so two
 * events with the same visibility compare equal.
 */
package unnamed;

public final class EpgFabVisibilityChangeEvent {
    public final int fabVisibility;

    public EpgFabVisibilityChangeEvent(int fabVisibility) {
        this.fabVisibility = fabVisibility;
    }

    @Override
    public String toString() {
        return "EpgFabVisibilityChangeEvent(fabVisibility=" + this.fabVisibility + ")";
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(this.fabVisibility);
    }

    @Override
    public boolean equals(Object obj) {
        // The same instance, or another EpgFabVisibilityChangeEvent with an equal fabVisibility,
        // counts as equal; any other type, including null, does not.
        if (this != obj) {
            if (obj instanceof EpgFabVisibilityChangeEvent) {
                EpgFabVisibilityChangeEvent epgFabVisibilityChangeEvent = (EpgFabVisibilityChangeEvent) obj;
                if (this.fabVisibility == epgFabVisibilityChangeEvent.fabVisibility) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
