package com.google.android.libraries.youtube.media.potoken;

import com.google.common.base.Supplier;

import unnamed.PoTokenConfig;
import unnamed.PoTokenProviderImpl;

/**
 * Supplies the provider's token for the type named in the captured config.
 */
public final class ProofOfOriginTokenManager$$ExternalSyntheticLambda5 implements Supplier {
    public final PoTokenProviderImpl tokenProvider;
    public final PoTokenConfig tokenConfig;

    public ProofOfOriginTokenManager$$ExternalSyntheticLambda5(PoTokenProviderImpl tokenProvider, PoTokenConfig tokenConfig) {
        this.tokenProvider = tokenProvider;
        this.tokenConfig = tokenConfig;
    }

    @Override
    public final Object get() {
        PoTokenConfig config = this.tokenConfig;
        // Maps the configured token type to the provider's type value; unknown values become 1.
        int i = 2;
        int i2 = 1;
        switch (config.tokenType) {
            case 1:
                break;
            case 2:
                i = 3;
                break;
            default:
                i = 0;
                break;
        }
        // A mapped 0 marks an unrecognized type, so getContentBinding only ever receives 1, 2 or 3.
        if (i != 0) {
            i2 = i;
        }
        return this.tokenProvider.getContentBinding(i2);
    }
}
