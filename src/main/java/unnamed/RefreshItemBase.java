/*
 * Abstract base type that adds no members to AbstractListenable.
 */
package unnamed;

public abstract class RefreshItemBase extends AbstractListenable {}
