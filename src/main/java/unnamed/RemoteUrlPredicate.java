/*
 * Matches a record when its LocalImageEntity's remote image URL exactly equals the stored one. A
 * record holding another entity type fails the cast with ClassCastException.
 */
package unnamed;

public final class RemoteUrlPredicate implements Predicate2 {
    public final String remoteUrl;

    public RemoteUrlPredicate(String remoteUrl) {
        this.remoteUrl = remoteUrl;
    }

    @Override
    public final boolean test(Object o) {
        EntityRecord entityRecord = (EntityRecord) o;
        LocalImageEntity entity = (LocalImageEntity) entityRecord.getEntity();
        String remoteImageUrl = entity.getRemoteImageUrl();
        return remoteImageUrl.equals(remoteUrl);
    }
}
