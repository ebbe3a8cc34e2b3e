// Stand-in for com.google.android.libraries.elements.adl.UpbMessage, the message handle of the internal
// upb message runtime (served by no registry).
//
// PLAIN STAND-IN. The real runtime keeps each message in native memory, laid out from its mini-table,
// and the callers read and write fields there themselves (libcore.io.Memory at fixed offsets).
// Doing that here would mean rebuilding the whole native runtime, far more than all its callers, so
// this stand-in keeps no field memory: the field reads of the callers see an empty message.
// What it does do, in Java: a message is a handle; the wire bytes it is decoded from are kept and
// given back by encode (also after a clone), so messages pass through unchanged and compare by their
// bytes; the fields of those bytes are found by number with protobuf-javalite's CodedInputStream
// (extensions and unknown fields); an extension set on a message can be read back from it.
package com.google.android.libraries.elements.adl;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.WireFormat;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class UpbMessage {
  /** Handle of the message; the other names are the same value, as callers name it. */
  public final long a;
  public final long pointer;
  public final long nativeHandle;
  public final long address;
  public final long messagePointer;
  public final long nativePointer;

  /** Table of the message (also named schema, layout and miniTable by callers). */
  public final UpbMiniTable b;
  public final UpbMiniTable schema;
  public final UpbMiniTable layout;
  public final UpbMiniTable miniTable;

  /** Arena of the message (also named arena and registry by callers). */
  public final UpbArena c;
  public final UpbArena arena;
  public final UpbArena registry;

  public UpbMessage(long handle, UpbMiniTable table, UpbArena arena) {
    a = handle;
    pointer = handle;
    nativeHandle = handle;
    address = handle;
    messagePointer = handle;
    nativePointer = handle;
    b = table;
    schema = table;
    layout = table;
    miniTable = table;
    c = arena;
    this.arena = arena;
    registry = arena;
  }

  /** A new empty message of {@code table} in {@code arena}. */
  public static UpbMessage a(UpbMiniTable table, UpbArena arena) {
    return new UpbMessage(newMessage(arena.a), table, arena);
  }

  // ---- state kept per handle ----

  private static final class State {
    final ByteArrayOutputStream wire = new ByteArrayOutputStream();
    final Map<Long, Long> extensions = new HashMap<>();
  }

  private static final Map<Long, State> states = new ConcurrentHashMap<>();

  private static long newMessage(long arena) {
    long handle = UpbArena.newHandle();
    states.put(handle, new State());
    UpbArena.own(arena, handle);
    return handle;
  }

  static void forget(long message) {
    states.remove(message);
  }

  private static State state(long message) {
    State state = states.get(message);
    if (state == null && message != 0) {
      state = new State();
      State old = states.putIfAbsent(message, state);
      if (old != null) {
        state = old;
      }
    }
    return state;
  }

  private static byte[] bytes(long message) {
    State state = message == 0 ? null : states.get(message);
    if (state == null) {
      return new byte[0];
    }
    synchronized (state) {
      return state.wire.toByteArray();
    }
  }

  // ---- wire format ----

  /** Parses {@code bytes} into the message (merging, as wire format does). Returns true. */
  public boolean jniDecode(
      long message, long table, long arena, byte[] bytes, int offset, int length) {
    State state = state(message);
    synchronized (state) {
      state.wire.write(bytes, offset, length);
    }
    return true;
  }

  public byte[] jniEncode(long message, long table) {
    return bytes(message);
  }

  public int jniSerializedBytesHashCode(long message, long table) {
    return Arrays.hashCode(bytes(message));
  }

  /** Copies the message into {@code arena}; returns the copy's handle. */
  public long jniClone(long message, long table, long arena) {
    long copy = newMessage(arena);
    State from = state(message);
    State to = state(copy);
    if (from != null) {
      synchronized (from) {
        to.wire.write(from.wire.toByteArray(), 0, from.wire.size());
        to.extensions.putAll(from.extensions);
      }
    }
    return copy;
  }

  static boolean sameBytes(UpbMessage first, UpbMessage second) {
    return Arrays.equals(bytes(first.a), bytes(second.a));
  }

  /** Each field of the kept bytes: number and payload (a length-delimited field's contents). */
  private static List<Object[]> fields(long message) {
    List<Object[]> fields = new ArrayList<>();
    CodedInputStream input = CodedInputStream.newInstance(bytes(message));
    try {
      while (true) {
        int tag = input.readTag();
        if (tag == 0) {
          break;
        }
        int number = WireFormat.getTagFieldNumber(tag);
        byte[] payload;
        switch (WireFormat.getTagWireType(tag)) {
          case WireFormat.WIRETYPE_LENGTH_DELIMITED:
            payload = input.readByteArray();
            break;
          case WireFormat.WIRETYPE_VARINT:
            payload = varint(input.readRawVarint64());
            break;
          case WireFormat.WIRETYPE_FIXED64:
            payload = input.readRawBytes(8);
            break;
          case WireFormat.WIRETYPE_FIXED32:
            payload = input.readRawBytes(4);
            break;
          default:
            input.skipField(tag);
            continue;
        }
        fields.add(new Object[] {number, payload});
      }
    } catch (IOException e) {
      // Bytes past a malformed field are not read.
    }
    return fields;
  }

  private static byte[] varint(long value) {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    while ((value & ~0x7FL) != 0) {
      out.write((int) ((value & 0x7F) | 0x80));
      value >>>= 7;
    }
    out.write((int) value);
    return out.toByteArray();
  }

  /** Whether the message's bytes hold field {@code number}. */
  public static boolean jniHasExtension(long message, int number) {
    for (Object[] field : fields(message)) {
      if ((Integer) field[0] == number) {
        return true;
      }
    }
    return false;
  }

  /** Distinct field numbers in the message's bytes, in order of appearance. */
  public int[] jniGetExtensionOrUnknownFieldNumbers(long message) {
    List<Integer> numbers = new ArrayList<>();
    for (Object[] field : fields(message)) {
      if (!numbers.contains(field[0])) {
        numbers.add((Integer) field[0]);
      }
    }
    int[] result = new int[numbers.size()];
    for (int i = 0; i < result.length; i++) {
      result[i] = numbers.get(i);
    }
    return result;
  }

  /** First field number in the message's bytes, 0 when there is none. */
  public int jniGetFirstExtensionOrUnknownFieldNumber(long message) {
    List<Object[]> fields = fields(message);
    return fields.isEmpty() ? 0 : (Integer) fields.get(0)[0];
  }

  /** Payloads (byte[]) of every occurrence of field {@code number}. */
  public Object[] jniGetExtensionOrUnknownField(
      long message, int number, long arena, Object valueType) {
    List<Object> values = new ArrayList<>();
    for (Object[] field : fields(message)) {
      if ((Integer) field[0] == number) {
        values.add(field[1]);
      }
    }
    return values.toArray();
  }

  // ---- extensions set through the runtime ----

  public void jniSetExtension(long message, long extension, long value, long arena) {
    State state = state(message);
    synchronized (state) {
      state.extensions.put(extension, value);
    }
  }

  /** The extension's message handle, 0 when the extension was not set on this message. */
  public static long jniGetExtension(long message, long extension, long arena) {
    State state = message == 0 ? null : states.get(message);
    if (state == null) {
      return 0;
    }
    synchronized (state) {
      Long value = state.extensions.get(extension);
      return value == null ? 0 : value;
    }
  }

  /** As jniGetExtension; the extension already lives in the message's arena (low bit set). */
  public static long jniGetExtensionIntoArena(long message, long extension, long arena) {
    long value = jniGetExtension(message, extension, arena);
    return value == 0 ? 0 : value | 1;
  }

  // ---- fields at offsets (no field memory here) ----

  /** Repeated message field at {@code offset}: the stand-in has no field memory to store it in. */
  public void jniSetRepeatedPointer(
      long message, long table, long arena, int offset, long[] elements) {}

  /** Map field at {@code offset}: the stand-in has no field memory to store it in. */
  public void jniSetMap(long message, long table, long arena, int offset, long[] entries) {}
}
