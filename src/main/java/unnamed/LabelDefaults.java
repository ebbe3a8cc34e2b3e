/*
 * Holds the shared LabelMessage3 that LabelFactory.parse returns for a null message.
 */
package unnamed;

final class LabelDefaults {

  public static final LabelMessage3 defaultInstance = new LabelMessage3(0);
}
