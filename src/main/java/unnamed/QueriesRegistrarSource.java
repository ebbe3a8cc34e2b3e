/*
 * Hands out an optional subscription registrar. An empty result means no registrar is available.
 */
package unnamed;

import j$.util.Optional;

public interface QueriesRegistrarSource {
    Optional getRegistrar();
}
