/*
 * Keys under which downloaded notification images are stored and named in download error messages.
 */
package unnamed;

enum ImageType {
    BIG_PICTURE, BIG_LARGE_ICON, CUSTOM_STYLE_THUMBNAIL, CUSTOM_STYLE_SHORTS_THUMBNAIL,
    LARGE_ICON, EXPANDED_CUSTOM_STYLE_SHORTS_THUMBNAIL
}
