/*
 * A type with no methods; every implementation shown here casts it to SubtitlePresenter.
 */
package unnamed;

public abstract interface SubtitleHost {}
