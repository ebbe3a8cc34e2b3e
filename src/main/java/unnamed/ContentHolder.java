/*
 * Marker interface with no members; ProgressBarSection implements it.
 */
package unnamed;

public interface ContentHolder {}
