/*
 * A Predicate2 that rejects every Uri. test casts its argument and always returns false.
 */
package unnamed;

import android.net.Uri;

public final class NullUriFilter implements Predicate2 {
        @Override
            public final boolean test(Object obj) {
                        Uri uri = (Uri) obj;
                                return false;
                                    }
                                    }
