package unnamed;

/**
 * What an in-app web view is opened for (ad center, identity verification, a gameplay mini app, a
 * copyright takedown page, ...), unspecified when not known. The proto numbers of these values appear
 * nowhere in the tree, so this enum has none (no number, nothing of it on the wire); only the
 * constants that the tree names are here. Users that read a number stay out.
 */
public enum WebViewUseCase {
    WEB_VIEW_USE_CASE_UNSPECIFIED,
    WEB_VIEW_USE_CASE_MY_AD_CENTER,
    WEB_VIEW_USE_CASE_IDENTITY_VERIFICATION,
    WEB_VIEW_USE_CASE_GEN_LIKENESS_IDENTITY_VERIFICATION,
    WEB_VIEW_USE_CASE_GAMEPLAY_MINI_APP,
    WEB_VIEW_USE_CASE_CREATOR_STUDIO_COPYRIGHT_TAKEDOWN
}
