/*
 * Orders FileSnapshot objects by the Base64 text of their key bytes, compared as plain strings.
 */
package unnamed;

import android.util.Base64;

import java.util.Comparator;

public final class Base64KeyComparator implements Comparator {
  @Override
  public final int compare(Object p1, Object p2) {
    FileSnapshot snap1 = (FileSnapshot) p1;
    FileSnapshot snap2 = (FileSnapshot) p2;
    String encoded1 = Base64.encodeToString(snap1.key().toByteArray(), 3);
    String encoded2 = Base64.encodeToString(snap2.key().toByteArray(), 3);
    // String order is not byte order here: a key of 0xFC encodes to "/A" and sorts before a key of
    // 0x00, which encodes to "AA".
    return encoded1.compareTo(encoded2);
  }
}
