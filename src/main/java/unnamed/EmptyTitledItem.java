/*
 * An abstract titled item that adds nothing to the TitledItem contract.
 */
package unnamed;

public abstract class EmptyTitledItem implements TitledItem {}
