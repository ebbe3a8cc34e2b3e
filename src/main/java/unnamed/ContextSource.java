/*
 * Single-method interface for anything that can report its RequestContext.
 */
package unnamed;

public interface ContextSource {
   RequestContext contextOf();
}
