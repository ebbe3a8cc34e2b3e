/*
 * A marker type shared by the flat, non-folding, book and clamshell states.
 */
package unnamed;

public interface FoldState {}
