package unnamed;

/**
 * Single-method source of a RequestContext.
 */
interface ContextSource {
   RequestContext contextOf();
}
