package com.google.android.libraries.youtube.mdx.tvsignin;

import unnamed.HiltTvSignInActivity;

/**
 * Activity that TvSignInLauncher opens to sign a TV in with the user's account. Its injection and
 * component setup live in HiltTvSignInActivity; the auth code, account email and screen arrive
 * as intent extras (see MdxIntentConstants).
 */
public class TvSignInActivity extends HiltTvSignInActivity {
}
