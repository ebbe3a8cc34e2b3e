/*
 * Growable stack of ints over a power-of-two array: push writes at head and advances it, and pop
 * moves head back. mask always stays capacity minus 1, so head wraps to 0 exactly when the array
 * fills, and that triggers doubling.
 */
package unnamed;

public final class IntDeque {
    public int[] elements;
    public int head;
    public int mask;

    public IntDeque() {
        this.mask = 7;
        this.elements = new int[8];
    }

    public final void push(int value) {
        int[] newElements = this.elements;
        int head = this.head;
        newElements[head] = value;
        head = (head + 1) & this.mask;
        this.head = head;
        // Example: with capacity 8, the eighth push gives head (7+1)&7 = 0. The array then doubles
        // to 16, the 8 values are copied and head becomes 8.
        if (head == 0) {
            head = newElements.length;
            int newCapacity = head << 1;
            // Doubling past Integer.MAX_VALUE overflows to a negative size, which is rejected.
            if (newCapacity < 0) {
                throw new RuntimeException("Max array capacity exceeded");
            }
            int[] newArray = new int[newCapacity];
            newElements.getClass();
            System.arraycopy(newElements, 0, newArray, 0, head);
            newElements = this.elements;
            newElements.getClass();
            System.arraycopy(newElements, 0, newArray, head, 0);
            this.elements = newArray;
            this.head = head;
            this.mask = newCapacity - 1;
        }
    }

    public final void pop() {
        int i = this.head;
        // A head of 0 means the stack is empty, so pop throws ArrayIndexOutOfBoundsException; the
        // removed value is not returned.
        if (i != 0) {
            i = (i - 1) & this.mask;
            int value = this.elements[i];
            this.head = i;
            return;
        }
        throw new ArrayIndexOutOfBoundsException();
    }
}
