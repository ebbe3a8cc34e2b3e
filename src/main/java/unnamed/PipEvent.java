/*
 * Three event constants, in the order download start, download finish and picture-in-picture
 * entry.
 */
package unnamed;

public enum PipEvent {
    DOWNLOAD_STARTED,
    DOWNLOAD_FINISHED,
    PICTURE_IN_PICTURE_ENTERED;

}
