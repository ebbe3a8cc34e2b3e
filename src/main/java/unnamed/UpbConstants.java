package unnamed;

import com.google.android.libraries.jni.UnsafeMemory;

/** Constants used by upb JNI classes. */
public final class UpbConstants {
    /**
     * Both values are copied from UnsafeMemory once, when this class is initialized.
     */
    public static final int bufferSize = UnsafeMemory.b;

    static final boolean debug = UnsafeMemory.c;
}
