/*
 * Exposes one account's Optional value, which AccountIdLookupCoroutine looks up per AccountId.
 */
package unnamed;

import j$.util.Optional;

public interface OptionalAccountProvider {
	Optional getOptionalAccount();
}
