// Stand-in for the Play services client library's version constant, under the two names the code reads.
// The version of the real library appears nowhere in the tree, so both read 0.
package unnamed;

public final class PlayServicesVersion {
    public static final int VERSION = 0;
    public static final int versionCode = VERSION;

    private PlayServicesVersion() {
    }
}
