/*
 * Exposes a single UUID constant built from two fixed 64-bit halves.
 */
package unnamed;

import java.util.UUID;

public interface WidevineConstants {

    UUID SCHEME_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);
}
