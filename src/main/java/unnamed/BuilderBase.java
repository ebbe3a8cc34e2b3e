package unnamed;

/**
 * The base of the tooltip options builder (TooltipBuilder); it adds no members of its own.
 */
public abstract class BuilderBase {
}
