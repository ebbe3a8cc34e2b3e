package com.google.android.libraries.youtube.net.request;

import unnamed.HeaderType;

/**
 * Decides which header decorators may add their header to a request, by header type.
 */
public interface HeaderRestrictor {
    /** Allows every header type. */
    HeaderRestrictor NO_RESTRICTION = headerType -> true;

    boolean isHeaderAllowed(HeaderType headerType);
}
