/*
 * Holds one DescriptorMessage, built with argument 0 when this class is initialized.
 */
package unnamed;

final class DescriptorHolder {
  public static final DescriptorMessage instance = new DescriptorMessage(0);
}
