/*
 * Final, otherwise empty subtype of BaseContentMessage, so it also starts with a null message.
 */
package unnamed;

public final class DefaultContentMessage extends BaseContentMessage {
}
