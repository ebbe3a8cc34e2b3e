/*
 * A package-private, final subclass of PopupBase that declares no members of its own.
 */
package unnamed;

final class DefaultPopupBase extends PopupBase {}
