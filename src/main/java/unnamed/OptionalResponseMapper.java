/*
 * Interface turning one object into an Optional; each implementation decides what the Optional
 * holds.
 */
package unnamed;

import j$.util.Optional;

public interface OptionalResponseMapper {
    Optional map(Object obj);
}
