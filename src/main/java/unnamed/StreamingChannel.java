/*
 * Subtype of StreamChannel that adds no members.
 */
package unnamed;

public interface StreamingChannel extends StreamChannel {}
