// Stand-in for com.google.android.libraries.elements.adl.UpbMessageValueUtils of the internal upb
// message runtime (served by no registry). Plain stand-in, see UpbMessage: there is no field memory,
// so a string or repeated field read at an address is empty, and a string written at an address is
// dropped. Field payloads taken from a message's wire bytes come back as ByteBuffers.
package com.google.android.libraries.elements.adl;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class UpbMessageValueUtils {
  /** Type that field payloads are handed back in. */
  public static final Object a = ByteBuffer.class;

  private UpbMessageValueUtils() {}

  /** A field payload (from UpbMessage.jniGetExtensionOrUnknownField) as a read-only buffer. */
  public static Object a(Object value, UpbArena arena) {
    return value instanceof byte[]
        ? ByteBuffer.wrap((byte[]) value).asReadOnlyBuffer()
        : value;
  }

  /** The bytes behind a string view handle (see jniByteBufferFromStringView): none here. */
  public static ByteBuffer a(long view, UpbArena arena) {
    return ByteBuffer.allocate(0).asReadOnlyBuffer();
  }

  public static long jniByteBufferFromStringView(long fieldAddress) {
    return 0;
  }

  public static String jniConvertToShortString(long fieldAddress) {
    return "";
  }

  public static String jniConvertToLongString(long fieldAddress) {
    return "";
  }

  public static void jniCopyAndWriteByteArray(
      long fieldAddress, byte[] bytes, int length, long arena) {}

  /** Repeated fields read at an address: always empty here. */
  public static ArrayList b(long fieldAddress) {
    return new ArrayList();
  }

  public static ArrayList c(long fieldAddress) {
    return new ArrayList();
  }

  public static ArrayList d(long fieldAddress) {
    return new ArrayList();
  }

  public static long[] jniRetrieveMap(long map, long table, long arena) {
    return null;
  }

  public static long[] jniRetrievePointerArray(long array) {
    return null;
  }

  /** No text format is kept; callers fall back to their own toString. */
  public static String jniToDebugString(long message, long table) {
    return null;
  }
}
