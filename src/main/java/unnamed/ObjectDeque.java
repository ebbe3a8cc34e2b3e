/*
 * Circular array of object slots addressed by head and tail. Capacity is kept a power of two so
 * that masking wraps indexes, and the element count is (tail - head) & mask. grow() doubles the
 * storage and unrolls the contents to start at index 0. dropHead and dropTail clear slots from the
 * front or back, wrapping past the array end, and throw ArrayIndexOutOfBoundsException when asked
 * to drop more than the count.
 */
package unnamed;

public final class ObjectDeque {
    public int head;
    /**
     * mask must always equal elements.length - 1, which is 63 for the initial 64 slots.
     */
    public int mask = 63;
    public Object[] elements = new Object[64];
    public int tail;

    public final void grow() {
        int length = this.elements.length;
        int oldHead = this.head;
        int headCount = length - oldHead;
        int newCapacity = length << 1;
        // Shifting overflows to a negative number once length reaches 1 << 30, so that is the
        // largest array this deque can hold.
        if (newCapacity < 0) {
            throw new RuntimeException("Max array capacity exceeded");
        }
        Object[] newElements = new Object[newCapacity];
        Object[] oldElements = this.elements;
        // The slots from head to the end are copied first, then the slots from 0 to head, so the
        // old head lands at index 0. For example, length 4 with head 2 moves slots 2 and 3 to 0
        // and 1, and slots 0 and 1 to 2 and 3; tail becomes 4 and mask becomes 7.
        System.arraycopy(oldElements, oldHead, newElements, 0, headCount);
        Object[] currentElements = this.elements;
        int currentHead = this.head;
        System.arraycopy(currentElements, 0, newElements, headCount, currentHead);
        this.elements = newElements;
        this.head = 0;
        // Setting tail to the old length treats every old slot as filled. Contents survive only
        // when the array was full (head == tail) at the time of the call.
        this.tail = length;
        this.mask = newCapacity - 1;
    }

    public final void dropHead(int count) {
        if (count <= 0) {
            return;
        }
        // The check is against the current count. For example, head 60 and tail 4 with mask 63
        // gives (4 - 60) & 63 = 8.
        if (count <= ((this.tail - this.head) & this.mask)) {
            int head = this.head;
            int end = this.elements.length;
            int headEnd = head + count;
            // The first pass clears from head up to the array end at most. With 64 slots, head 60
            // and count 6, it clears 60 to 63; the remaining 2 clear slots 0 and 1, and head
            // becomes 2.
            if (headEnd < end) {
                end = headEnd;
            }
            while (head < end) {
                this.elements[head] = null;
                head++;
            }
            int oldHead = this.head;
            int cleared = end - oldHead;
            int remaining = count - cleared;
            // When the first pass reaches the array end, masking wraps head to 0; for example, (60
            // + 4) & 63 = 0.
            this.head = (oldHead + cleared) & this.mask;
            if (remaining <= 0) {
                return;
            }
            for (int index = 0; index < remaining; index++) {
                this.elements[index] = null;
            }
            this.head = remaining;
            return;
        }
        throw new ArrayIndexOutOfBoundsException();
    }

    public final void dropTail(int count) {
        if (count <= 0) {
            return;
        }
        if (count <= ((this.tail - this.head) & this.mask)) {
            int tail = this.tail;
            int start = 0;
            // Clearing runs backward from tail toward index 0, and any remainder wraps to the
            // array end. For example, tail 2, count 5 and 64 slots clears 0 and 1, then 61 to 63,
            // leaving tail at 61.
            if (count < tail) {
                start = tail - count;
            }
            for (int index = start; index < tail; index++) {
                this.elements[index] = null;
            }
            int currentTail = this.tail;
            int cleared = currentTail - start;
            int remaining = count - cleared;
            this.tail = currentTail - cleared;
            if (remaining > 0) {
                Object[] currentElements = this.elements;
                int length = currentElements.length;
                this.tail = length;
                int newTail = length - remaining;
                for (int index = newTail; index < length; index++) {
                    this.elements[index] = null;
                }
                this.tail = newTail;
                return;
            }
            return;
        }
        throw new ArrayIndexOutOfBoundsException();
    }
}
