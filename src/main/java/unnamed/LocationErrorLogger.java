/*
 * Logs that the location could not be obtained, with the throwable as the cause and the resolver
 * activity's getLocation call site.
 */
package unnamed;

public final class LocationErrorLogger implements ResultConsumer {
    @Override // unnamed.ResultConsumer
    public final void accept(Object obj) {
        ((basz) ((basz) ((basz) LocationResolverActivity.logger.atLevel()).withCause((Throwable) obj)).withSite("com/google/android/apps/youtube/unplugged/activities/location/LocationResolverActivity", "getLocation", 315, "LocationResolverActivity.java")).log("Unable to get location.");
    }
}
