package unnamed;

import java.util.List;

/**
 * Compares the bucket lists of two FrameSpec2 values in QuartileSnapshot.equals, as list equality.
 */
final class BucketUtil {
    private BucketUtil() {}

    static boolean equalBuckets(List buckets, Object other) {
        return buckets.equals(other);
    }
}
