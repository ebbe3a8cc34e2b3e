/*
 * Native pointer wrapper whose getPointer throws once the pointer is zero; equality and hashing
 * compare the pointer value, as JniPtrImplBase defines.
 */
package org.solvitra;

class JniRawPtrImpl extends JniPtrImplBase {
    JniRawPtrImpl(long pointer, @SuppressWarnings("unused") String deletedMethodName) {
        super(pointer);
    }

    @Override
    public final long getPointer() {
        if (pointer == 0) {
            throw new IllegalStateException(
                    "Safe JNI Pointer violation: Attempted to use a JniRawPtr after it has "
                            + "already been released.");
        }
        return pointer;
    }
}
