/*
 * Data store transform that serializes a cookie map, encrypts it, and writes the ciphertext and
 * the current time into a copy of the stored ProtoAuthData. Each map key becomes a MapInfo entry
 * whose EntryInfo holds that key's list of values. The MapInfo bytes go to the owner's Encrypter,
 * with associated data made from a fixed prefix and the owner's account id, and the owner's clock
 * supplies the update time. EncryptCookiesWrapperContinuation hands this lambda to the owner's
 * data store, which calls create or invoke with the stored message.
 */
package unnamed;

import com.google.common.base.Charsets;
import kotlin.Result;
import j$.time.Instant;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Timestamp;
import kotlin.Unit;

final class EncryptCookiesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Stored ProtoAuthData given by create or invoke; the updated copy starts from it.
     */
    Object input;
    /**
     * Cookie names mapped to lists of values; read on each run and not changed.
     */
    final Map cookies;
    /**
     * Supplies the encrypter provider, the account id and the clock.
     */
    final AuthCookieStore owner;

    public EncryptCookiesContinuation(Map map, AuthCookieStore authCookieStore, Continuation continuation) {
        super(2, continuation);
        this.cookies = map;
        this.owner = authCookieStore;
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        ProtoAuthData protoAuthData = (ProtoAuthData) state;
        Continuation continuation = (Continuation) completion;
        EncryptCookiesContinuation encryptCookiesContinuation = new EncryptCookiesContinuation(this.cookies, this.owner, continuation);
        encryptCookiesContinuation.input = protoAuthData;
        // Runs the body at once with Unit as the resume value, so the failure branch is not taken.
        return encryptCookiesContinuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        try {
            byte[] encrypted;
            if (outcome instanceof Result.Failure) {
                throw ((Result.Failure) outcome).exception;
            }
            ProtoAuthData protoAuthData = (ProtoAuthData) this.input;
            MapInfoBuilder mapInfoBuilder = (MapInfoBuilder) MapInfo.defaultInstance.createBuilder();
            mapInfoBuilder.getClass();
            // Every entry is copied as it is, and an empty map still yields an empty MapInfo that
            // is encrypted and stored.
            for (Map.Entry entry : (Set<Map.Entry>) this.cookies.entrySet()) {
                String str = (String) entry.getKey();
                List values = (List) entry.getValue();
                EntryInfoBuilder entryInfoBuilder = (EntryInfoBuilder) EntryInfo.defaultInstance.newBuilderForType();
                entryInfoBuilder.addAllValues(values);
                EntryInfo entryInfo2 = (EntryInfo) entryInfoBuilder.build();
                str.getClass();
                entryInfo2.getClass();
                mapInfoBuilder.putEntries(str, entryInfo2);
            }
            byte[] serialized = ((MapInfo) mapInfoBuilder.build()).toByteArray();
            try {
                AuthCookieStore authCookieStore = this.owner;
                // A new encrypter is requested from the provider on every run.
                Encrypter encrypter = (Encrypter) authCookieStore.encrypterProvider.get();
                // The account id becomes associated data, so with an AEAD cipher such as the GCM
                // one in KeystoreAesEncrypter the bytes decrypt only when the same account string
                // is supplied; for id 42 it is the fixed prefix followed by the characters 42, in
                // UTF-8.
                byte[] associatedData = ("tiktok_account:" + authCookieStore.account.id()).getBytes(Charsets.UTF_8);
                associatedData.getClass();
                encrypted = encrypter.encrypt(serialized, associatedData);
            } catch (GeneralSecurityException e) {
                // Crypto failures surface as IOException, so callers of the update see an I/O
                // failure.
                throw new IOException("Failed to encrypt preauthentication cookies", e);
            }
            ProtoAuthDataBuilder builder = (ProtoAuthDataBuilder) protoAuthData.toBuilder();
            // The time is read only after encryption succeeds; its seconds and nanos become the
            // Timestamp.
            Instant now = this.owner.clock.now();
            now.getClass();
            Timestamp timestamp = bdlo.a(now.getEpochSecond(), now.getNano());
            timestamp.getClass();
            builder.copyOnWrite();
            ProtoAuthData protoAuthData2 = (ProtoAuthData) builder.instance;
            protoAuthData2.updateTime = timestamp;
            // Sets the value-1 bit that ClearPreauthCookiesContinuation clears along with
            // updateTime.
            protoAuthData2.bitField0 |= 1;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                ByteString byteStringBoundedWrap = ByteString.EMPTY;
                // Empty ciphertext becomes ByteString.EMPTY; otherwise the bytes are copied, so 28
                // bytes of ciphertext give a 28-byte ByteString.
                int length = encrypted.length;
                if (length == 0) {
                    byteStringBoundedWrap = ByteString.EMPTY;
                } else {
                    if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
                    byte[] copy = new byte[length];
                    System.arraycopy(encrypted, 0, copy, 0, length);
                    byteStringBoundedWrap = ByteString.copyFrom(copy);
                }
                byteStringBoundedWrap.getClass();
                builder.setEncryptedCookies(byteStringBoundedWrap);
                GeneratedMessageLite messageLite = builder.build();
                messageLite.getClass();
                return messageLite;
            } catch (InvalidProtocolBufferException e2) {
                throw new AssertionError("Expected no InvalidProtocolBufferException as data UTF8 validity is not checked.", e2);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        EncryptCookiesContinuation encryptCookiesContinuation = new EncryptCookiesContinuation(this.cookies, this.owner, continuation);
        // Keeps the same cookies and owner and takes the stored message as its input.
        encryptCookiesContinuation.input = value;
        return encryptCookiesContinuation;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
