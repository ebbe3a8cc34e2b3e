/*
 * Like JniRawPtrImpl, a pointer wrapper whose getPointer rejects a zero pointer; the constructor
 * stores only the pointer value in the shared base field.
 */
package org.solvitra;

class JniUniquePtrImpl extends JniPtrImplBase {
    JniUniquePtrImpl(
            long pointer, long cleanupFunction, @SuppressWarnings("unused") String deletedMethodName) {
        super(pointer);
    }

    @Override
    public final long getPointer() {
        if (pointer == 0) {
            throw new IllegalStateException(
                    "Safe JNI Pointer violation: Attempted to access a JniUniquePtr after it was"
                            + " destroyed.");
        }
        return pointer;
    }
}
