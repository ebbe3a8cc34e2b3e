/*
 * Holds one DefaultMessage6 built at class load, which owns its own fresh arena.
 */
package unnamed;

public final class DefaultMessageHolder3
{
  public static final DefaultMessage6 instance = new DefaultMessage6();
}
