package unnamed;

/**
 * The hit result a paint unit gives for a point (PaintUnit.v(x, y, flags), narrowed to this by
 * AbstractPaintUnit, RoundedRectPaintUnit and ShapePaintUnit). Every implementation in the tree
 * returns null, so no member of it is known.
 */
public interface Submessage2 {
}
