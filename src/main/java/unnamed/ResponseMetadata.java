package unnamed;

/**
 * The response metadata a ResponseHolder keeps beside its items. Only the type is known: no caller
 * reads or builds one through ResponseHolder, so no member is written.
 */
public final class ResponseMetadata {
}
