/*
 * Empty final class: no fields, no methods, only the default constructor.
 */
package unnamed;

public final class OfflinePlaceholder {}
