/*
 * Wraps a upb message and reads two of its fields lazily from native memory. getElement wraps a
 * pointer field once and caches the wrapper. loadElements builds the repeated entries once into
 * pendingElements. Class initialisation first checks that field 7 of ListContainerTable's table
 * reports number 7. Field offsets depend on debug. prepareForSerialization does nothing, so
 * nothing here is written back.
 */
package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public class ListContainer extends UpbBaseMessage implements ExtensionMessage7 {
    public final AtomicReference pendingElements;
    public volatile DefaultMessage5 cachedElement;

    static {
        UpbMiniTable table = ListContainerTable.table;
        if (MiniTableField.fromArray(table.jniGetField(table.b, 7)).value != 7) {
            throw new InternalError("Upb internal error: inconsistent field number returned from C++");
        }
    }

    public ListContainer() {
        super(UpbMessage.a(ListContainerTable.table, new UpbArena(UpbArena.jniNewInstance())));
        this.pendingElements = new AtomicReference();
    }

    public ListContainer(UpbMessage messageBase) {
        super(messageBase);
        this.pendingElements = new AtomicReference();
    }

    @Override
    protected final void prepareForSerialization() {}

    public final DefaultMessage5 getElement() {
        // Two threads may both wrap the pointer; the later store to cachedElement wins.
        DefaultMessage5 element = this.cachedElement;
        if (element == null) {
            long address = this.address;
            // Bit value 2 of the byte at address plus 8 gates the read. When it is clear, nothing
            // is cached and each call returns the shared default.
            if ((Memory.peekByte(address + 8L) & 2) != 0) {
                // The field sits 20 bytes in when debug is false and 48 when it is true.
                int offset = true != debug ? 20 : 48;
                UpbMiniTable table = MessageTables3.messageTable;
                long fieldAddress = this.address + offset;
                // When UnsafeMemory.c is true, 8 bytes are read; otherwise 4 bytes are read and
                // widened to long.
                long pointer = UnsafeMemory.c ? Memory.peekLong(fieldAddress, false) : Memory.peekInt(fieldAddress, false);
                UpbArena arena = this.message.c;
                UpbMessage upbMessage = new UpbMessage(pointer, table, arena);
                this.cachedElement = new DefaultMessage5(upbMessage);
            }
        }
        // Re-reads the volatile field, so a wrapper stored just above is returned.
        if (this.cachedElement == null) {
            return EmptyElementHolder.defaultInstance;
        }
        return this.cachedElement;
    }

    public final void loadElements() {
        AtomicReference pendingElements = this.pendingElements;
        // Only a call that finds the reference null builds the list; later calls return at once.
        if (pendingElements.get() == null) {
            // Reads the repeated field at offset 12, or 40 in debug, and wraps each entry as a
            // SealedMessage2 through ElementFactory.
            ArrayList repeatedMessages = getRepeatedMessages(true != debug ? 12 : 40, FieldTables.fieldTable, new ElementFactory());
            // Retries only while the swap fails and the reference is still null. If another thread
            // published first, this thread's list is dropped.
            while (!pendingElements.compareAndSet(null, repeatedMessages) && pendingElements.get() == null) {
            }
        }
    }

    // Maps the stored case value to a 1-based case number; unknown values map to 1.
    public final int getCaseNumber() {
        long address = this.address;
        boolean debugMode = debug;
        int offset = true != debugMode ? 24 : 16;
        // The case value is read 24 bytes in when debug is false and 16 bytes in when it is true.
        int rawCase = Memory.peekInt(address + offset, false);
        int caseNumber = 0;
        if (rawCase != 0) {
            int mapped = 2;
            if (rawCase != 1) {
                int mappedNext = 3;
                if (rawCase != 2) {
                    mapped = 4;
                    if (rawCase == 3) {
                        caseNumber = mapped;
                    } else {
                        mappedNext = 5;
                        if (rawCase != 4) {
                            if (rawCase == 5) {
                                caseNumber = 6;
                            }
                        } else {
                            caseNumber = mappedNext;
                        }
                    }
                } else {
                    caseNumber = mappedNext;
                }
            } else {
                caseNumber = mapped;
            }
        } else {
            caseNumber = 1;
        }
        // Worked example: raw 3 sets caseNumber to 4. Raw 9 leaves it 0, so 1 is returned, the
        // same as for raw 0.
        if (caseNumber != 0) {
            return caseNumber;
        }
        return 1;
    }
}
