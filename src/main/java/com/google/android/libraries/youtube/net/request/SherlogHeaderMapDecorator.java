/*
 * Reads the Sherlog public id from the net settings store on every request and, when it is
 * non-empty, adds it as the session header plus a second header holding an encoded
 * request-metadata message. The metadata is cached in a field with the id it was built for, and is
 * rebuilt only when no message exists yet or the id changed. Building it ensures a request-type
 * entry, copies the id into the override headers and sets a nonzero random nonce. The message
 * bytes are then written as Base64 without padding.
 */
package com.google.android.libraries.youtube.net.request;

import com.google.common.util.concurrent.Uninterruptibles;

import android.text.TextUtils;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;
import com.google.android.libraries.youtube.net.storage.NetSettingsStore;

import java.io.IOException;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import javax.inject.Provider;

import unnamed.AlphabetEncoder;
import unnamed.Base64AlphabetEncoder;
import unnamed.Base64Encoder;
import unnamed.ClassLogger;
import unnamed.EncodingAlphabet;
import unnamed.HeaderType;
import unnamed.IntDivision;
import unnamed.OverrideHeaders;
import unnamed.OverrideHeadersBuilder;
import com.google.protobuf.Internal.ProtobufList;
import com.google.protobuf.GeneratedMessageLite;
import unnamed.RequestTypeEntry;
import unnamed.RequestTypeEntryBuilder;
import unnamed.RequestTypeKinds;
import unnamed.SapiExtension;
import unnamed.SapiExtensionBuilder;
import unnamed.SherlogRequestMetadata;
import unnamed.SherlogRequestMetadataBuilder;
import unnamed.StringConcat;

/**
 * Class that takes the stored Sherlog public id and sets the sherlog session headers.
 */
public class SherlogHeaderMapDecorator implements HeaderMapDecorator {
    private static final ClassLogger logger = ClassLogger.forClassPath(
            "com/google/android/libraries/youtube/net/request/SherlogHeaderMapDecorator");
    private static final String YOUTUBE_SESSION_HEADER_KEY = "x-youtube-ext-sherlog-session-id";
    /**
     * Cached metadata built for currentPublicId; stays null until the first non-empty id is seen.
     */
    SherlogRequestMetadata sherlogRequestMetadata;
    private final Provider netSettingsStoreProvider;
    /**
     * Id the cached metadata was built for, compared with each newly read id to decide whether to
     * rebuild.
     */
    private String currentPublicId;

    public SherlogHeaderMapDecorator(Provider netSettingsStoreProvider) {
        this.netSettingsStoreProvider = netSettingsStoreProvider;
        this.currentPublicId = null;
    }

    public void addHeader(Map headerMap, RequestInfo requestInfo) {
        String sherlogPublicId;
        try {
            // Blocks until the store's future completes, ignoring interrupts; a failure inside the
            // future is logged and treated as no id.
            sherlogPublicId = (String) Uninterruptibles.getUninterruptibly(
                    ((NetSettingsStore) this.netSettingsStoreProvider.get()).getSherlogPublicId());
        } catch (ExecutionException e) {
            sherlogPublicId = null;
            StringConcat.logWithCauseAlt(PrimesLoggerHolder.singletonLogger.newLogEntry(),
                    "Failed to read sherlogPublicId from disk",
                    "com/google/android/libraries/youtube/net/request/SherlogHeaderMapDecorator",
                    "addHeader", '5', "SherlogHeaderMapDecorator.java", e);
        }
        // TextUtils.isEmpty covers both null (a failed read) and empty, and in either case the map
        // gets neither header.
        if (!TextUtils.isEmpty(sherlogPublicId)) {
            headerMap.put(YOUTUBE_SESSION_HEADER_KEY, sherlogPublicId);
            // Rebuild only on first use or when the id changed; for ids "a", "a", "b" on three
            // calls, metadata is built on the first and third call and reused on the second.
            if (sherlogRequestMetadata == null || !sherlogPublicId.equals(currentPublicId)) {
                currentPublicId = sherlogPublicId;
                SherlogRequestMetadataBuilder sherlogRequestMetadataBuilder = new SherlogRequestMetadataBuilder();
                SapiExtensionBuilder sapiExtensionBuilder = sherlogRequestMetadataBuilder.extensionBuilder;
                // Adds a request type entry unless one of kind 2 is already present.
                boolean hasRequestType = false;
                // Scans the entries of the freshly built extension; a type that maps to kind 0 is
                // counted as kind 1, and the first kind 2 found ends the scan.
                for (Object item : ((SapiExtension) sapiExtensionBuilder.build()).entries) {
                    int kind = RequestTypeKinds.fromNumber(((RequestTypeEntry) item).type);
                    if (kind == 0) kind = 1;
                    if (kind == 2) {
                        hasRequestType = true;
                        break;
                    }
                }
                if (!hasRequestType) {
                    RequestTypeEntryBuilder requestTypeBuilder =
                            (RequestTypeEntryBuilder) RequestTypeEntry.DEFAULT_INSTANCE.createBuilder();
                    // copyOnWrite comes before each direct write to the builder's instance; the
                    // type is set to 1 together with bit 1 of bitField0.
                    requestTypeBuilder.copyOnWrite();
                    RequestTypeEntry entry = (RequestTypeEntry) requestTypeBuilder.instance;
                    entry.type = 1;
                    entry.bitField0 |= 1;
                    sapiExtensionBuilder.copyOnWrite();
                    SapiExtension sapiExtension = (SapiExtension) sapiExtensionBuilder.instance;
                    RequestTypeEntry entry2 = (RequestTypeEntry) requestTypeBuilder.build();
                    entry2.getClass();
                    ProtobufList protoParser = sapiExtension.entries;
                    // An unmodifiable list is replaced with a mutable copy first, because add
                    // would fail on it.
                    if (!protoParser.isModifiable()) {
                        sapiExtension.entries = GeneratedMessageLite.mutableCopy(protoParser);
                    }
                    sapiExtension.entries.add(entry2);
                }
                GeneratedMessageLite overrideHeadersOrBuilder = ((SapiExtension) sapiExtensionBuilder.instance).overrideHeaders;
                // Starts from the existing override headers when present, otherwise from the
                // default instance, so fields already set are kept while only sessionId is
                // overwritten.
                OverrideHeadersBuilder builder = (OverrideHeadersBuilder) (overrideHeadersOrBuilder == null
                        ? OverrideHeaders.DEFAULT_INSTANCE : overrideHeadersOrBuilder).toBuilder();
                builder.copyOnWrite();
                OverrideHeaders overrideHeaders = (OverrideHeaders) builder.instance;
                // Null check kept before the assignment; the id is already known to be non-empty
                // here.
                sherlogPublicId.getClass();
                overrideHeaders.bitField0 |= 4;
                overrideHeaders.sessionId = sherlogPublicId;
                OverrideHeaders override = (OverrideHeaders) builder.build();
                sapiExtensionBuilder.copyOnWrite();
                SapiExtension mask = (SapiExtension) sapiExtensionBuilder.instance;
                override.getClass();
                mask.overrideHeaders = override;
                mask.bitField0 |= 1;
                // A nonce is generated only while bit 8 is unset, so an existing nonce is left as
                // is.
                if ((mask.bitField0 & 8) == 0) {
                    // Nonzero random id for the request metadata.
                    SecureRandom random = sherlogRequestMetadataBuilder.random;
                    long seed;
                    // Redraws on zero; with 2^64 possible values a second draw is practically
                    // never needed.
                    do {
                        seed = random.nextLong();
                    } while (seed == 0);
                    sapiExtensionBuilder.copyOnWrite();
                    SapiExtension mask2 = (SapiExtension) sapiExtensionBuilder.instance;
                    mask2.bitField0 |= 8;
                    mask2.requestNonce = seed;
                }
                // Snapshots the builder into a new message and caches it; later calls with the
                // same id skip all the building above.
                this.sherlogRequestMetadata = new SherlogRequestMetadata(sherlogRequestMetadataBuilder);
            }
            SherlogRequestMetadata temp = this.sherlogRequestMetadata;
            Base64Encoder encoder = Base64Encoder.STANDARD;
            AlphabetEncoder standardEncoder = (AlphabetEncoder) encoder;
            // Swaps in an encoder with the same alphabet and no padding character, so the output
            // has no trailing '=' signs.
            if (standardEncoder.paddingChar != null) {
                EncodingAlphabet alphabet = standardEncoder.alphabet;
                encoder = new Base64AlphabetEncoder(alphabet, null);
            }
            byte[] in = temp.message.toByteArray();
            int bytes = in.length;
            int bytesPerChunk = ((AlphabetEncoder) encoder).alphabet.bytesPerChunk;
            EncodingAlphabet alphabet = ((AlphabetEncoder) encoder).alphabet;
            // Capacity is ceil(bytes / bytesPerChunk) * charsPerChunk; for Base64 with 3 bytes per
            // 4 chars, 10 bytes give ceil(10/3) = 4 chunks, or 16 chars.
            int out = IntDivision.divide(bytes, bytesPerChunk, RoundingMode.CEILING) * alphabet.charsPerChunk;
            StringBuilder builder2 = new StringBuilder(out);
            try {
                encoder.encodeTo(builder2, in, bytes);
                headerMap.put("sec-google-ext-194588755-bin", builder2.toString());
            } catch (IOException e2) {
                // Appending to a StringBuilder does no I/O, so an IOException here is treated as
                // impossible.
                throw new AssertionError(e2);
            }
        }
    }

    public HeaderType getHeaderType() {
        return HeaderType.SHERLOG_SESSION_ID;
    }

    public boolean isHeaderCacheable() {
        // Reports the header as cacheable, unlike the rollout token decorator.
        return true;
    }
}
