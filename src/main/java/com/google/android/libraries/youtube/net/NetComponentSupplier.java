/*
 * Lets an implementer hand out its NetSurface of network services.
 */
package com.google.android.libraries.youtube.net;

public interface NetComponentSupplier {

  NetSurface getNetSurface();
}
