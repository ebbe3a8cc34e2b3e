package unnamed;

import com.google.android.gms.potokens.PoToken;

public final class PoTokenFactory {

    /**
     * The token bytes are a serialized PoTokenEnvelope that wraps a PoTokenRequest2 built from the
     * two arguments.
     */
    public static PoToken buildPoToken(int tokenType, int bindingType) {
        int googleType;

        // map to TokenType
        if (tokenType != 1) {
            googleType = 3;
        } else {
            googleType = 2;
        }

        // construct byte arr
        byte[] token;
        PoTokenRequestBuilder builder = (PoTokenRequestBuilder) PoTokenRequest2.DEFAULT_INSTANCE.newBuilderForType();
        // Both fields store one less than their input, e.g. bindingType 2 is stored as 1.
        builder.setD(bindingType - 1);
        // googleType 2 or 3 is stored as 1 or 2, which PoTokenTypeVerifier accepts.
        builder.setC(googleType - 1);
        PoTokenRequest2 tokenRequest = (PoTokenRequest2) builder.build();

        PoTokenEnvelopeBuilder envelopeBuilder = (PoTokenEnvelopeBuilder) PoTokenEnvelope.DEFAULT_INSTANCE.newBuilderForType();
        envelopeBuilder.setC(tokenRequest);
        PoTokenEnvelope tokenEnvelope = (PoTokenEnvelope) envelopeBuilder.build();

        token = tokenEnvelope.toByteArray();

        return new PoToken(token, null);
    }
}
