/*
 * Empty marker object that ButtonBinder stores as a view tag on bound buttons.
 */
package unnamed;

final class ButtonTag {
    public ButtonTag() {
    }
}
