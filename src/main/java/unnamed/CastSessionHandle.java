/*
 * Interface with no methods; CastSessionParamsFactory returns a DefaultCastSessionHandle through
 * it.
 */
package unnamed;

public interface CastSessionHandle
{
}
