/*
 * Holds one shared factory that builds a fresh ConfigCueHandler on each get.
 */
package unnamed;

public final class CueHandlerFactories {
  public static final ConfigCueHandlerFactory FACTORY = new ConfigCueHandlerFactory();
}
