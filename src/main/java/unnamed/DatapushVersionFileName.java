/*
 * Provider2 whose get() always returns the fixed name datapush_release_version.binarypb.
 */
package unnamed;

public final class DatapushVersionFileName implements Provider2 {
    @Override
    public final Object get() {
        return "datapush_release_version.binarypb";
    }
}
