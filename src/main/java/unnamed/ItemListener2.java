/*
 * Single-method callback that receives each item event as its ContentItem.
 */
package unnamed;

interface ItemListener2 {
  void handle(ContentItem item);
}
