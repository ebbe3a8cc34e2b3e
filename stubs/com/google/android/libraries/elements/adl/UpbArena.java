// Stand-in for com.google.android.libraries.elements.adl.UpbArena, the arena of the internal upb
// message runtime (served by no registry). Plain stand-in, see UpbMessage: an arena is a handle with a
// reference count; fused arenas share one count, and the messages of an arena are forgotten when the
// count falls to zero. No native memory is allocated.
package com.google.android.libraries.elements.adl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public final class UpbArena {
  /** Handle of this arena; the other names are the same value, as callers name it. */
  public final long a;
  public final long address;
  public final long arenaPointer;
  public final long pointer;

  public UpbArena(long handle) {
    a = handle;
    address = handle;
    arenaPointer = handle;
    pointer = handle;
  }

  /** Wraps a handle; null for the zero handle. */
  public static UpbArena a(long handle) {
    return handle == 0 ? null : new UpbArena(handle);
  }

  public static UpbArena wrap(long handle) {
    return a(handle);
  }

  // ---- handles and lifetimes ----

  /** Handles are multiples of 16 (callers use the low bit as a flag). */
  private static final AtomicLong nextHandle = new AtomicLong(0x100000L);

  static long newHandle() {
    return nextHandle.addAndGet(16);
  }

  /** Arenas fused together share one group. */
  private static final class Group {
    int references = 1;
    final List<Long> arenas = new ArrayList<>();
    final List<Long> messages = new ArrayList<>();
  }

  private static final Map<Long, Group> groups = new HashMap<>();

  private static synchronized Group group(long arena) {
    Group group = groups.get(arena);
    if (group == null) {
      group = new Group();
      group.arenas.add(arena);
      groups.put(arena, group);
    }
    return group;
  }

  static synchronized void own(long arena, long message) {
    group(arena).messages.add(message);
  }

  public static long jniNewInstance() {
    long handle = newHandle();
    group(handle);
    return handle;
  }

  /** Joins the lifetimes of two arenas. */
  public static synchronized void jniFuse(long first, long second) {
    Group into = group(first);
    Group from = group(second);
    if (into == from) {
      return;
    }
    into.references += from.references;
    into.arenas.addAll(from.arenas);
    into.messages.addAll(from.messages);
    for (long arena : from.arenas) {
      groups.put(arena, into);
    }
  }

  /** Returns false when the arena is already freed. */
  public static synchronized boolean jniIncrementReferenceCount(long arena) {
    Group group = groups.get(arena);
    if (group == null || group.references <= 0) {
      return false;
    }
    group.references++;
    return true;
  }

  public static synchronized void jniDecrementReferenceCount(long arena) {
    Group group = groups.get(arena);
    if (group == null || --group.references > 0) {
      return;
    }
    for (long message : group.messages) {
      UpbMessage.forget(message);
    }
    for (long member : group.arenas) {
      groups.remove(member);
    }
  }

  /** Id of the calling thread. */
  public static long jniGetHostTid() {
    return android.os.Process.myTid();
  }

  /** The stand-in allocates no native buffers, so there is no allocator to switch. */
  public static void jniEnableDirectByteBufferAllocator() {}
}
