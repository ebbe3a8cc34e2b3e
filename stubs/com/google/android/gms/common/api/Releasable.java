// Stand-in for Play services' Releasable: a result that holds resources until b() releases them.
package com.google.android.gms.common.api;

public interface Releasable {
    /** Releases the resources the result holds. */
    void b();
}
