/*
 * Maps an entity update to the entity it carries, for use in observable chains.
 */
package unnamed;

public final class BadgeDataMapper implements Scheduler3 {
    @Override
    public final Object apply(Object obj) {
        return ((EntityUpdate) obj).getEntity();
    }
}
