/*
 * Creates a DefaultImagePicker that refers back to this owner when the owner is constructed.
 */
package unnamed;

public final class ImagePickerOwner {

  public ImagePickerOwner() {
    super();
    new DefaultImagePicker(this);
  }
}
