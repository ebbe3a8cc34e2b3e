/*
 * Holds the shared empty InnerMessage that DescriptorBase getters return for absent submessages.
 */
package unnamed;

final class EmptyMessageHolder {
  public static final InnerMessage defaultInstance = new InnerMessage();
}
