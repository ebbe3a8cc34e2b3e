package unnamed;

import com.google.android.libraries.elements.adl.UpbArena;
import com.google.android.libraries.elements.adl.UpbMessage;
import com.google.android.libraries.elements.adl.UpbMessageValueUtils;
import com.google.android.libraries.elements.adl.UpbMiniTable;
import com.google.android.libraries.elements.adl.UpbUtils;
import com.google.android.libraries.jni.UnsafeMemory;

import java.util.ArrayList;
import com.google.common.base.Splitter;

import java.util.Iterator;

import libcore.io.Memory;

/**
 * Base class for messages backed by a {@link UpbMessage}.
 */
public class UpbBaseMessage implements ExtensionMessage7 {
    /**
     * This mirrors UpbConstants.debug and is fixed when the class is initialized.
     */
    public final static boolean debug = UpbConstants.debug;

    /** The wrapped native message. */
    public UpbMessage message;

    /** Cached native pointer of {@link #message}. */
    public long address;

    /**
     * address caches message.a. Any code that replaces message must refresh address too, as
     * copyMessage does.
     */
    protected UpbBaseMessage(final UpbMessage message) {
        if (message == null) {
            throw new NullPointerException("Invalid UpbMessage");
        }
        this.message = message;
        address = message.a;
    }

    /**
     * Sets data for an extension to this message. This method fuses the arenas of this message and
     * the extension message that is passed in. Then, it calls the correct JNI method to set the
     * extension data in C++.
     *
     * @param extensionField The extension to store data in.
     * @param extensionMessage The value to store in this extension.
     */
    public final void setExtension(
            final ExtensionField extensionField, final UpbBaseMessage extensionMessage) {
        // The extension is prepared before its pointer is stored, so its pending state is already
        // in native memory.
        extensionMessage.prepareForSerialization();

        final UpbArena arena = message.c;
        final UpbArena subMsgArena = extensionMessage.message.c;
        // Fusing happens only when the arenas differ. This ties the sub-message's memory to this
        // message's arena before the pointer is stored into it.
        if (arena.a != subMsgArena.a) {
            UpbArena.jniFuse(arena.a, subMsgArena.a);
        }

        final long extensionPointer = extensionField.getExtensionHandle();
        extensionField.getMiniTable();

        message.jniSetExtension(
                message.a, extensionPointer, extensionMessage.message.a, message.c.a);
    }

    /** ORs a byte value at a specified offset from the this message's memory address. */
    public final void orByte(final int offset, final int value) {
        // The offset is applied to message.a, not to the cached address.
        final long address = message.a + offset;

        byte oldByte = Memory.peekByte(address);
        // OR only sets bits and never clears them. Only the low 8 bits of value count. For
        // example, 0x01 | 0x04 gives 0x05.
        byte byteToSet = (byte) (oldByte | value);
        Memory.pokeByte(address, byteToSet);
    }

    /**
     * Sets a repeated field. This method calls a JNI method to store the passed-in list at the right
     * offset in C++.
     *
     * @param offset The offset in the message to set repeated elements of.
     * @param value The list of baseMessages to set this repeated field to.
     */
    protected final void setRepeatedPointers(final int offset, final ArrayList value) {
        // Element order follows list order, and an empty list sends an empty array. Each element
        // is fused into this arena before its pointer is taken.
        final long[] baseMessagePointerArray = new long[value.size()];

        for (int i = 0; i < baseMessagePointerArray.length; i++) {
            final UpbBaseMessage baseMessage = (UpbBaseMessage) value.get(i);
            baseMessage.prepareForSerialization();

            final UpbArena arena = message.c;
            final UpbArena subMsgArena = baseMessage.message.c;

            if (arena.a != subMsgArena.a) {
                UpbArena.jniFuse(arena.a, subMsgArena.a);
            }

            // This uses the element's cached address, which matches its message.a unless the
            // element's message was replaced without refreshing it.
            baseMessagePointerArray[i] = baseMessage.address;
        }

        message.jniSetRepeatedPointer(
                message.a,
                message.b.b,
                message.c.a,
                offset,
                baseMessagePointerArray
        );
    }

    /**
     * Sets a map field. This method calls a JNI method to store the passed-in list in C++.
     *
     * @param value The list of baseMessages to set this map entry to.
     */
    protected final void setMapEntries(final ArrayList value) {
        final long[] messageArray = new long[value.size()];
        for (int i = 0; i < messageArray.length; i++) {
            final UpbBaseMessage baseMessage = (UpbBaseMessage) value.get(i);
            baseMessage.prepareForSerialization();

            final UpbArena arena = message.c;
            final UpbArena subMsgArena = baseMessage.message.c;

            if (arena.a != subMsgArena.a) {
                UpbArena.jniFuse(arena.a, subMsgArena.a);
            }

            messageArray[i] = baseMessage.address;
        }

        final int offset = 1;

        message.jniSetMap(message.a, message.b.b, message.c.a, offset, messageArray);
    }

    /**
     * Called before this message is serialized or attached to another message. Subclasses may
     * override it; the default does nothing.
     */
    protected void prepareForSerialization() {
    }

    /**
     * Retrieves an extension from this message. This method calls a JNI method that retrieves the
     * extension data from C++, creates a Java {@link UpbMessage} that wraps the C++
     * representation (or null if there is none), and then lets the field turn this into a Java
     * object.
     *
     * @param extensionField The field to pull the extension from.
     */
    public final ExtensionMessage7 getExtension(final ExtensionField extensionField) {
        final long extensionPointer = extensionField.getExtensionHandle();
        final UpbMiniTable miniTable = extensionField.getMiniTable();
        // The local named message shadows the field, hence this.message. A result of 0 means no
        // extension is set, and null is passed to wrap.
        final long message =
                UpbMessage.jniGetExtension(
                        this.message.a,
                        extensionPointer,
                        this.message.c.a);
        // The sub-message shares this message's arena object rather than getting its own.
        final UpbMessage subMessage = message == 0 ? null : new UpbMessage(
                message,
                miniTable,
                this.message.c
        );
        return extensionField.parse(subMessage);
    }

    /**
     * Retrieves a List of UpbBaseMessages which were stored in a map field.
     *
     * @param offset The offset from which to get the map elements.
     * @param miniTable The {@link UpbMiniTable} of the proto inside the map.
     * @param factory A {@link MessageFactory6} to wrap the {@link UpbMessage}s returned
     *     from C++.
     */
    protected final ArrayList getMessageMap(
            final int offset, final UpbMiniTable miniTable, final MessageFactory6 factory) {
        // The field slot is read as a pointer: 8 bytes when UnsafeMemory.c is set, 4 bytes
        // otherwise. It is read in native byte order.
        final long loc = address + offset;
        final UpbArena arena = message.c;
        final long[] longArray = UpbMessageValueUtils.jniRetrieveMap(
                UnsafeMemory.c ? Memory.peekLong(loc, false) : Memory.peekInt(loc, false),
                miniTable.b,
                arena.a
        );

        final ArrayList list;
        // A null array from JNI becomes an empty list, so callers never receive null.
        if (longArray == null) {
            list = new ArrayList();
        } else {
            list = new ArrayList(longArray.length);
            for (int i = 0; i < longArray.length; i++) {
                list.add(factory.wrap(new UpbMessage(longArray[i], miniTable, message.c)));
            }
        }
        return list;
    }

    /**
     * Retrieve a List of UpbBaseMessages which were stored in a repeated field.
     *
     * @param offset The offset from which to get the repeated elements.
     * @param miniTable The {@link UpbMiniTable} of the proto inside the repeated field.
     * @param factory A {@link MessageFactory6} to wrap the {@link UpbMessage}s returned
     *     from C++.
     */
    protected final ArrayList getRepeatedMessages(
            final int offset, final UpbMiniTable miniTable, final MessageFactory6 factory) {
        final long loc = address + offset;
        final long[] longArray = UpbMessageValueUtils.jniRetrievePointerArray(
                UnsafeMemory.c ? Memory.peekLong(loc, false) : Memory.peekInt(loc, false)
        );

        final ArrayList list;
        if (longArray == null) {
            list = new ArrayList();
        } else {
            list = new ArrayList(longArray.length);
            for (int i = 0; i < longArray.length; i++) {
                list.add(factory.wrap(new UpbMessage(longArray[i], miniTable, message.c)));
            }
        }
        return list;
    }

    /** Copies the underlying message into a new arena. */
    public final void copyMessage() {
        final UpbMessage original = message;
        // The clone lives in a fresh arena. Afterwards this wrapper no longer refers to the
        // original message's memory.
        final UpbArena clonedMessageArena = new UpbArena(UpbArena.jniNewInstance());
        final long clonedMessagePointer =
                original.jniClone(
                        original.a,
                        original.b.b,
                        clonedMessageArena.a
                );
        message = new UpbMessage(clonedMessagePointer, original.b, clonedMessageArena);
        address = message.a;
    }

    public final void setBoolean(int offset, boolean value) {
        // This writes exactly one byte, 1 or 0, at address + offset. It marks no presence bit.
        byte val = value ? (byte) 1 : (byte) 0;
        Memory.pokeByte(address + offset, val);
    }

    @Override
    public final byte[] serialize() {
        // Pending state is written first, so the encoded bytes include it.
        prepareForSerialization();
        return message.jniEncode(this.message.a, this.message.b.b);
    }

    @Override
    public final boolean equals(Object object) {
        // The instanceof check on other.message also rejects a wrapper whose message is null.
        if (object instanceof UpbBaseMessage) {
            final UpbBaseMessage other = (UpbBaseMessage) object;
            if (other.message instanceof UpbMessage) {
                return UpbUtils.a(message, other.message);
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.message.jniSerializedBytesHashCode(
                this.message.a, this.message.b.b);
    }

    /**
     * Returns a string containing a Text Format representation of this message, like:
     * <pre>{@code
     * <proto class>@<hash> {
     *   <text-format of proto>
     * }
     * }</pre>
     * If no debug string is available, falls back to {@link Object#toString()}.
     */
    @Override
    public final String toString() {
        final String simpleName = this.getClass().getSimpleName();
        final String result = UpbMessageValueUtils.jniToDebugString(
                this.address, this.message.b.b
        );

        String text;
        if (result == null) {
            text = null;
        } else {
            // Each line of the debug text is indented two spaces inside braces. For example, "a:
            // 1\nb: 2" gives "Foo@<hash> {\n  a: 1\n  b: 2\n}".
            Iterable lines = Splitter.on('\n').split(result);

            StringBuilder builder = new StringBuilder();
            builder.append(simpleName);
            builder.append('@');
            builder.append(Integer.toHexString(System.identityHashCode(this)));
            builder.append(" {\n");

            Iterator iterator = lines.iterator();

            while (iterator.hasNext()) {
                String line = (String) iterator.next();
                builder.append("  ");
                builder.append(line);
                builder.append('\n');
            }

            text = builder.append('}').toString();
        }

        // With no debug string, this falls back to Object.toString().
        return text == null ? super.toString() : text;
    }
}
