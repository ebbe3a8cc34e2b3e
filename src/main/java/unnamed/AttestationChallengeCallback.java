/*
 * Turns a challenge response into a HeaderInfo message and hands it to the attestation client.
 * onChallenge stores the challenge query string this callback was built with and the response
 * string, then passes the message and the captured identity to sendPing, so the ping carries both.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import j$.util.Optional;

public final class AttestationChallengeCallback implements ChallengeCallback {
    public final AttestationClient challenge;
    public final String challengeValue;
    public final Identity identity;

    public AttestationChallengeCallback(AttestationClient challenge, String challengeValue, Identity identity) {
        this.challenge = challenge;
        this.challengeValue = challengeValue;
        this.identity = identity;
    }

    @Override
    public final void onChallenge(String response) {
        HeaderInfoBuilder builder = (HeaderInfoBuilder) HeaderInfo.defaultInstance.createBuilder();

        builder.copyOnWrite();
        HeaderInfo info = (HeaderInfo) builder.instance;
        String challengeValue = this.challengeValue;
        challengeValue.getClass();
        // Bit 1 marks the query as set, and kind 3 below marks payload as the response string,
        // which is the case sendPing reads as r5a.
        info.presenceBits |= 1;
        info.query = challengeValue;

        builder.copyOnWrite();
        info = (HeaderInfo) builder.instance;
        response.getClass();
        info.kind = 3;
        info.payload = response;

        HeaderInfo built = (HeaderInfo) builder.build();
        Optional optional = Optional.of(built);
        AttestationClient client = this.challenge;
        client.sendPing(optional, this.identity);
    }
}
