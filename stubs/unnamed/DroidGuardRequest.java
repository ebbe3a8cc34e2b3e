// Stand-in for Play services' DroidGuard handle request (not served by any registry): the options a
// handle is opened with, built by DroidGuardRequestBuilder. The stand-in client opens no handle, so
// the request keeps no options.
package unnamed;

public final class DroidGuardRequest {
    DroidGuardRequest() {
    }
}
