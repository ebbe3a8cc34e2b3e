/*
 * Marker entry point that inherits ComponentSupplier without adding members.
 */
package unnamed;

public interface FragmentEntryPoint extends ComponentSupplier {}
