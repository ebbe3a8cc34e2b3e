// Stand-in for com.google.android.libraries.elements.adl.UpbUtils of the internal upb message runtime
// (served by no registry). Plain stand-in, see UpbMessage: two messages are equal when their kept wire
// bytes are.
package com.google.android.libraries.elements.adl;

public final class UpbUtils {
  private UpbUtils() {}

  public static boolean a(UpbMessage first, UpbMessage second) {
    return messagesEqual(first, second);
  }

  public static boolean messagesEqual(UpbMessage first, UpbMessage second) {
    if (first == second) {
      return true;
    }
    if (first == null || second == null) {
      return false;
    }
    return UpbMessage.sameBytes(first, second);
  }
}
