package org.solvitra;

/** Base class for native pointer wrappers; two wrappers are equal when they hold the same pointer. */
abstract class JniPtrImplBase {
    /**
     * A pointer of 0 marks a released wrapper; each subclass's getPointer rejects it.
     */
    long pointer;

    public JniPtrImplBase(long ptr) {
        this.pointer = ptr;
    }

    abstract public long getPointer();

    @Override
    public final boolean equals(Object o) {
        // Only the pointer is compared, so wrappers of different subclasses that hold the same
        // address are equal. hashCode uses the same field, which keeps the two consistent.
        return o instanceof JniPtrImplBase && this.pointer == ((JniPtrImplBase) o).pointer;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(pointer);
    }
}
