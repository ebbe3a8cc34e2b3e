// Stand-in for the Cast SDK's CastMediaControlIntent (closed code; no Cast device here): the media route
// control category that selects receivers running a given receiver application (MediaRouteSelectorProvider
// adds it to its selector). Only the member the code calls; the category's form is this stand-in's own.
package com.google.android.gms.cast;

import java.util.Collection;

public final class CastMediaControlIntent {
    private CastMediaControlIntent() {
    }

    /** A category naming the receiver application and, when given, the namespaces it must support. */
    public static String categoryForCast(String applicationId, Collection<String> namespaces) {
        if (applicationId == null) {
            throw new IllegalArgumentException("applicationId cannot be null");
        }
        StringBuilder category = new StringBuilder("cast/").append(applicationId);
        if (namespaces != null && !namespaces.isEmpty()) {
            category.append('/').append(String.join(",", namespaces));
        }
        return category.toString();
    }
}
