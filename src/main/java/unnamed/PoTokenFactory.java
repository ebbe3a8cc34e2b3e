/*
 * Builds a PoToken whose bytes are a serialized PoTokenEnvelope wrapping a PoTokenRequest2 made
 * from the two arguments; the token's second argument is null.
 */
package unnamed;

import com.google.android.gms.potokens.PoToken;

public final class PoTokenFactory {

    public static PoToken buildPoToken(int tokenType, int bindingType) {
        // A tokenType of 1 maps to 2 and any other value maps to 3. After the minus one applied at
        // setC, c is therefore 1 or 2, and PoTokenTypeVerifier accepts both.
        int googleType;

        // map to TokenType
        if (tokenType != 1) {
            googleType = 3;
        } else {
            googleType = 2;
        }

        // construct byte arr
        byte[] token;
        PoTokenRequestBuilder builder = (PoTokenRequestBuilder) PoTokenRequest2.DEFAULT_INSTANCE.createBuilder();
        builder.copyOnWrite();
        PoTokenRequest2 request = (PoTokenRequest2) builder.instance;
        // Example: buildPoToken(1, 2) gives d = 1 and c = 1, and b ends at 3 once both presence
        // bits are set.
        request.d = bindingType - 1;
        request.b |= 2;
        builder.copyOnWrite();
        request = (PoTokenRequest2) builder.instance;
        builder.setC(googleType - 1);
        PoTokenRequest2 tokenRequest = (PoTokenRequest2) builder.build();

        PoTokenEnvelopeBuilder envelopeBuilder = (PoTokenEnvelopeBuilder) PoTokenEnvelope.DEFAULT_INSTANCE.createBuilder();
        envelopeBuilder.copyOnWrite();
        PoTokenEnvelope envelope = (PoTokenEnvelope) envelopeBuilder.instance;
        envelope.c = tokenRequest;
        // payload case is the field number of the request
        envelope.b = 7;
        PoTokenEnvelope tokenEnvelope = (PoTokenEnvelope) envelopeBuilder.build();

        token = tokenEnvelope.toByteArray();

        return new PoToken(token, null);
    }
}
