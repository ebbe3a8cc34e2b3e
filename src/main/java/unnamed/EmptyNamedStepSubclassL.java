/*
 * Final BaseNamedStep subclass with no members, built only through the default constructor.
 */
package unnamed;

public final class EmptyNamedStepSubclassL extends BaseNamedStep { }
