/*
 * Final subclass of MultiBase with no members of its own.
 */
package unnamed;

public final class MultiMessage extends MultiBase {}
