package unnamed;

/** Base of the popups; adds no members of its own. */
abstract class PopupBase {
}
