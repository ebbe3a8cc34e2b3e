/*
 * Checked exception MediaDecoder.configure throws when codec setup fails; carries no message.
 */
package unnamed;

final class CodecException extends Exception {
    public CodecException() {
    }
}
