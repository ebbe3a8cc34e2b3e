package unnamed;

/**
 * A method of the MDX remote protocol, as carried by MdxMessage and reported to MethodCallbacks.
 * Written from its callers as a type only: its constants (at least 76, whose order
 * SupportedMethodFilter relies on), their wire names and the LOOKUP map appear nowhere in the
 * tree, so users that read them stay out.
 */
public enum MdxMethod {
}
