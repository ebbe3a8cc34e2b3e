/*
 * Wraps one LocationResolverActivity in a package-visible final field.
 */
package unnamed;

public final class LocationSessionHolder {
    final LocationResolverActivity session;

    public LocationSessionHolder(LocationResolverActivity locationResolverActivity) {
        this.session = locationResolverActivity;
    }
}
