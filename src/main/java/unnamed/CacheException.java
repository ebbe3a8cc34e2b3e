/*
 * Unchecked exception that carries only a message.
 */
package unnamed;

final class CacheException extends RuntimeException {
    public CacheException(String str) {
        super(str);
    }
}
