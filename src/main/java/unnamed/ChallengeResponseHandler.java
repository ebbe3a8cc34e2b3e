/*
 * Applies a fetched challenge response to the shared AttestationManager: it stores the challenge
 * as the token, validates it and sets the state code that AttestationPayloadProvider later reads.
 * A valid challenge with a "t" parameter sets state 3, reports code 13 through logNetworkError,
 * sets backoffMillis to now plus the TTL and schedules a refresh. An invalid or missing challenge
 * sets state 5 and reports code 11. Every path returns an already completed future holding null,
 * so callers act only on these side effects.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import android.net.Uri;

import com.google.android.libraries.youtube.net.error.ECatcherLog;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Category;
import com.google.android.libraries.youtube.net.error.ECatcherLog$Level;
import com.google.android.libraries.youtube.net.logging.NetDataEventLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import j$.util.Optional;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class ChallengeResponseHandler implements AsyncFunction {

    public final AttestationManager state;

    public ChallengeResponseHandler(AttestationManager challengeState) {
        this.state = challengeState;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The token is overwritten before any validation, so even a rejected challenge replaces
        // the previous token.
        ChallengeResponse challengeResponse = (ChallengeResponse) obj;
        String challenge = challengeResponse.challenge;
        AttestationManager challengeState = this.state;
        challengeState.token = challenge;
        // Has-bit 2 marks that the response carried a challenge; without it the state becomes 5
        // below.
        if ((challengeResponse.bitField0_ & 2) != 0) {
            String str = challengeResponse.challenge;
            Uri parse = Uri.parse("?".concat(String.valueOf(str)));
            QueryParamEditor uriBuilder = new QueryParamEditor(parse);
            // When isC5aEnabled accepts the string, a "c5b" parameter is also required; if it is
            // absent, control jumps to the invalid-challenge handling.
            boolean usesDroidGuard = NetworkLogUtils.isC5aEnabled(str);
            String ttlString = null;
            validChallenge: {
                if (usesDroidGuard) {
                    QueryParam queryParam = (QueryParam) uriBuilder.params.get("c5b");
                    if ((queryParam != null ? queryParam.value : null) == null) {
                        break validChallenge;
                    }
                }
                // A challenge without "t" is also treated as invalid.
                QueryParam queryParam2 = (QueryParam) uriBuilder.params.get("t");
                if ((queryParam2 != null ? queryParam2.value : null) != null) {
                    int parseUnsignedInt = 0;
                    ttlParsed: {
                        try {
                            // The TTL is read from the stored token, which holds the same string
                            // as the challenge just checked.
                            Uri tokenUri = Uri.parse("?".concat(String.valueOf(challengeState.token)));
                            HashMap tokenParams = new QueryParamEditor(tokenUri).params;
                            QueryParam queryParam3 = (QueryParam) tokenParams.get("t");
                            if ((queryParam3 != null ? queryParam3.value : null) != null) {
                                QueryParam queryParam4 = (QueryParam) tokenParams.get("t");
                                if (queryParam4 != null) {
                                    ttlString = queryParam4.value;
                                }
                                ttlString.getClass();
                                // Integer.decode accepts decimal, hex with 0x or # and octal with
                                // a leading zero, so "0x3C" parses to 60.
                                parseUnsignedInt = Integer.decode(ttlString);
                            }
                        } catch (NumberFormatException e) {
                            AttestationManager.logError("TTL String format is invalid.", e);
                            // The logger comes from the delegate of challengeProvider, which must
                            // be a DelegatingProvider with a delegate set; otherwise
                            // IllegalStateException is thrown.
                            InjectProvider loggerProvider = ((DelegatingProvider) challengeState.challengeProvider).delegate;
                            if (loggerProvider == null) {
                                throw new IllegalStateException();
                            }
                            NetworkLogUtils.logNetworkError(11, (NetDataEventLogger) loggerProvider.get(), Optional.empty());
                            // A malformed TTL sets state 5 and leaves the value at 0, so the
                            // method returns below without setting state 3.
                            challengeState.state = 5;
                            break ttlParsed;
                        }
                        // The TTL in seconds is clamped to the range 600 to 172800 (ten minutes to
                        // 48 hours); for example 30 becomes 600, 200000 becomes 172800, and a
                        // parsed 0 or negative value becomes 600.
                        if (parseUnsignedInt > 172800) {
                            String message = StringConcat.concatInt(parseUnsignedInt, "TTL is too large: TTL = ");
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, message);
                            parseUnsignedInt = 172800;
                        } else if (parseUnsignedInt < 600) {
                            String message = StringConcat.concatInt(parseUnsignedInt, "TTL is too small: TTL = ");
                            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging, message);
                            parseUnsignedInt = 600;
                        }
                    }
                    // Only the parse-failure path reaches this point with 0, since every parsed
                    // value was clamped to at least 600.
                    if (parseUnsignedInt == 0) {
                        return Futures.immediateFuture(null);
                    }
                    challengeState.state = 3;
                    InjectProvider loggerProvider = ((DelegatingProvider) challengeState.challengeProvider).delegate;
                    if (loggerProvider == null) {
                        throw new IllegalStateException();
                    }
                    NetworkLogUtils.logNetworkError(13, (NetDataEventLogger) loggerProvider.get(), Optional.empty());
                    // backoffMillis gates refetching in AttestationPayloadProvider.loadChallenge;
                    // a TTL of 3600 puts it 3,600,000 ms after now.
                    challengeState.backoffMillis = challengeState.clock.now().toEpochMilli() + TimeUnit.SECONDS.toMillis((long) parseUnsignedInt);
                    challengeState.scheduleRefresh((long) parseUnsignedInt);
                    return Futures.immediateFuture(null);
                }
            }
            challengeState.state = 5;
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                    "[RealTimeAttestation] Received an invalid challenge string.");
            InjectProvider loggerProvider = ((DelegatingProvider) challengeState.challengeProvider).delegate;
            if (loggerProvider == null) {
                throw new IllegalStateException();
            }
            NetworkLogUtils.logNetworkError(11, (NetDataEventLogger) loggerProvider.get(), Optional.empty());
        } else {
            challengeState.state = 5;
            ECatcherLog.log(ECatcherLog$Level.ERROR, ECatcherLog$Category.logging,
                    "[RealTimeAttestation] Received an empty response without a challenge.");
            InjectProvider loggerProvider = ((DelegatingProvider) challengeState.challengeProvider).delegate;
            if (loggerProvider == null) {
                throw new IllegalStateException();
            }
            NetworkLogUtils.logNetworkError(11, (NetDataEventLogger) loggerProvider.get(), Optional.empty());
        }
        return Futures.immediateFuture(null);
    }
}
