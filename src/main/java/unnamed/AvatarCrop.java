/*
 * Crop shapes for avatars; circle crop is the only one.
 */
package unnamed;

public enum AvatarCrop {
    CIRCLE_CROP
}
