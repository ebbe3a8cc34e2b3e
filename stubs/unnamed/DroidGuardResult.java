// Stand-in for Play services' DroidGuard snapshot result (not served by any registry): the token
// bytes of one snapshot.
package unnamed;

public final class DroidGuardResult {
    public final byte[] bytes;

    public DroidGuardResult(byte[] bytes) {
        this.bytes = bytes;
    }
}
