package unnamed;

/**
 * The AV1 software decoder library a video renderer may use. Only LIBDAV1D is named in the tree;
 * its numbers appear nowhere, so this is a plain enum of the named constants.
 */
public enum Av1DecoderLibrary {
  LIBDAV1D
}
