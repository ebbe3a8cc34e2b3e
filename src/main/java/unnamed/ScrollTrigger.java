/*
 * Lists the causes of a scroll update; AnchorController's REWIND_TRIGGERS set holds AUTO_SCROLL
 * and REWIND.
 */
package unnamed;

enum ScrollTrigger {
    UNSPECIFIED,
    AUTO_SCROLL,
    USER_SCROLL_SETTLED,
    USER_SCROLLING,
    REWIND,
    REQUEST_ANCHOR;
}
