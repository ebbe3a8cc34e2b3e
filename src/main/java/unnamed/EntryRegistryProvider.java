/*
 * Provider that returns a new, empty EntryRegistry on every call.
 */
package unnamed;

public final class EntryRegistryProvider implements Provider2 {

	@Override
	public final Object get() {
		return new EntryRegistry();
	}
}
