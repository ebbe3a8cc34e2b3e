/*
 * A Clock4 whose close() does nothing, so closing it frees nothing.
 */
package com.google.android.libraries.multiplatform.elements;

import unnamed.Clock4;

public final class RealClock extends Clock4 {
    @Override
    public final void close() {
    }
}
