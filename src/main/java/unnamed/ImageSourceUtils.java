/*
 * Gives byte access to image-source entries. getFirstAvailableSource picks the first entry whose
 * isReadOnly is true, and readSourceBytes copies that entry's native bytes into a fresh array. The
 * ByteBuffer read from native memory is cached on the entry, so repeat reads skip the JNI call.
 */
package unnamed;

import com.google.common.base.Optional;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

import libcore.io.Memory;

public final class ImageSourceUtils {

    /**
     * Returns null for an empty list or when no entry is read-only. loadList runs before every
     * list access.
     */
    public static HasLabeledText getFirstAvailableSource(HasSizedItem hasSizedItem) {
        HasLabeledText result = null;

        ParentMessage2 parent = (ParentMessage2)hasSizedItem;
        parent.loadList();
        AtomicReference listCache = parent.listCache;

        for (int i = 0, size = ((ArrayList)((AtomicReference)listCache).get()).size(); i < size; i++) {
            parent.loadList();
            HasLabeledText child = (ListItemMessage2)((ArrayList)((AtomicReference)listCache).get()).get(i);
            if (child.isReadOnly()) {
                result = child;
                break;
            }
        }

        return result;
    }

    /**
     * Returns absent when the entry is not read-only. When the 16-bit value at offset 20 equals 2,
     * the bytes come from a JNI string view at the offset given by
     * NameMessage3.idFieldInfo.number. That view is wrapped in a buffer, which is stored in
     * nameBuffer on first use.
     */
    public static Optional readSourceBytes(HasLabeledText hasLabeledText) {
        Optional result;
        
        if (hasLabeledText.isReadOnly()) {
            ByteBuffer buffer = null;
            
            long fieldAddress = ((UpbBaseMessage)hasLabeledText).address;
            byte firstByte = Memory.peekByte(fieldAddress + 20);
            byte secondByte = Memory.peekByte(fieldAddress + 21);
            boolean bigEndian = UnsafeMemory.a;
            // 16-bit value at offset 20, read in the platform's byte order
            if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 2) {

                NameMessage3 message = (NameMessage3)hasLabeledText;
                if (message.nameBuffer == null) {
                    fieldAddress = ((UpbBaseMessage)hasLabeledText).address;
                    firstByte = Memory.peekByte(fieldAddress + 20);
                    secondByte = Memory.peekByte(fieldAddress + 21);
                    if ((short)((bigEndian ? firstByte : secondByte) << 8 | (bigEndian ? secondByte : firstByte) & 0xff) == 2) {
                        long messageFieldAddress = fieldAddress + NameMessage3.idFieldInfo.number;
                        UpbArena arena = ((UpbBaseMessage)hasLabeledText).message.c;
                        long peerAddress = UpbMessageValueUtils.jniByteBufferFromStringView(messageFieldAddress);
                        ByteBuffer upbByteBuffer = UpbMessageValueUtils.a(peerAddress, arena);
                        message.nameBuffer = upbByteBuffer;
                        
                    } else
                        message.nameBuffer = ByteBuffer.allocate(0);
                }

                // Copying through a read-only view leaves the cached buffer's position untouched,
                // so every call gets the full contents.
                buffer = message.nameBuffer.asReadOnlyBuffer();
            }

            byte bytes[] = new byte[buffer.remaining()];
            buffer.get(bytes);
            result = Optional.of(bytes);
        } else {
            result = Optional.absent();
        }

        return result;
    }
}
