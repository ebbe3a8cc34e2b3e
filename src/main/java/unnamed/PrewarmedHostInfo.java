/*
 * Holds a host string, an rttMs value and a URI. equals compares all three, the URI null-safely,
 * and toString shows only host and rttMs.
 */
package unnamed;

import android.net.Uri;

import j$.util.Objects;

public final class PrewarmedHostInfo {
  public final String host;
  public final int rttMs;
  public final Uri uri;

  public PrewarmedHostInfo(String host, int rttMs, Uri uri) {
    this.host = host;
    this.rttMs = rttMs;
    this.uri = uri;
  }

  public final boolean equals(Object o) {
    boolean result;
    if (o == this) {
      result = true;
    } else if (o instanceof PrewarmedHostInfo) {
      PrewarmedHostInfo other = (PrewarmedHostInfo) o;
      // host is compared by calling equals on this side, so a null host here throws
      // NullPointerException.
      if (this.host.equals(other.host)
          && this.rttMs == other.rttMs
          && Objects.equals(this.uri, other.uri)) {
        result = true;
        return result;
      }

      result = false;
    } else {
      result = false;
    }

    return result;
  }

  public final int hashCode() {
    // Every call throws UnsupportedOperationException, so instances cannot serve as keys in
    // hash-based collections.
    throw new UnsupportedOperationException();
  }

  public final String toString() {
    return "PrewarmedHostInfo openedHost(" + this.host + "), rttMs(" + this.rttMs + ")";
  }
}
