/*
 * Wraps a java.net.NetworkInterface and forwards name, display name and address queries to it,
 * adding null checks on the name and on the address enumeration. Equality and hashing defer to the
 * wrapped interface, so two wrappers over equal interfaces are equal and hash alike.
 */
package unnamed;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public final class DelegatingNetworkInterface {
  private final NetworkInterface networkInterface;

  public DelegatingNetworkInterface(NetworkInterface networkInterface) {
    this.networkInterface = networkInterface;
  }

  public final NetworkInterface getNetworkInterface() {
    return this.networkInterface;
  }

  public final String getName() {
    String name = this.networkInterface.getName();
    // A null name throws NullPointerException, so callers always receive a non-null name.
    if (name == null) {
      throw null;
    }
    return name;
  }

  public final String getDisplayName() {
    return this.networkInterface.getDisplayName();
  }

  public final Enumeration getInetAddresses() {
    Enumeration<InetAddress> addresses = this.networkInterface.getInetAddresses();
    // Same guard as getName: a null enumeration throws NullPointerException.
    if (addresses == null) {
      throw null;
    }
    return addresses;
  }

  @Override
  public final boolean equals(Object obj) {
    boolean z = true;
    if (this != obj) {
      if (obj instanceof DelegatingNetworkInterface) {
        if (!this.networkInterface.equals(
          ((DelegatingNetworkInterface) obj).networkInterface)) {
          z = false;
        }
      } else {
        z = false;
      }
    }
    return z;
  }

  @Override
  public final int hashCode() {
    return this.networkInterface.hashCode();
  }

  @Override
  public final String toString() {
    return "Delegating(networkInterface=" + this.networkInterface + ")";
  }
}
