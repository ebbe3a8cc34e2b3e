/*
 * Works out a string that identifies the installed APK, away from the calling thread: the
 * constructor hands resolveSignature to the given executor and callers read the result through
 * signatureFuture. resolveSignature tries three sources in turn and keeps the sentinel "E" until
 * one of them succeeds. The first is the apkDigest carried by the ConfigFetcher's config, the
 * second (from API 31 on) is the platform checksum service via PackageManager.requestChecksums,
 * and the last is a local digest of the APK file from hashApkFile. options decides whether the
 * config is used at all, how long to wait for it and whether the file fallback runs.
 */
package unnamed;
import com.google.common.util.concurrent.Futures;

import android.content.Context;
import android.os.Build;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class AppCertificateHasher {
    private final FetchSettings options;
    /**
     * Callers read resolveSignature's result through this future; the same object is the task
     * handed to the executor.
     */
    public final ListenableFuture signatureFuture;
    /**
     * May be null; the config source is then skipped and resolveSignature starts from the
     * sentinel.
     */
    private final ConfigFetcher settings;

    public AppCertificateHasher(final Context context, final Executor executor, final FetchSettings options, final ConfigFetcher settings) {
        this.settings = settings;
        this.options = options;
        final Callable callable = () -> this.resolveSignature(context);
        final ExecutingFuture executingFuture = new ExecutingFuture(callable);
        // settings and options are assigned above before submitting, because the executor may
        // start resolveSignature on another thread at once and it reads both fields.
        executor.execute(executingFuture);
        this.signatureFuture = executingFuture;
    }

    /**
     * Streams the file at getPackageResourcePath through a digest in 16384-byte reads and returns
     * the encoded digest. A missing or unreadable file, or an IOException,
     * NoSuchAlgorithmException or UnsupportedOperationException along the way, yields the empty
     * string instead.
     */
    private static String hashApkFile(final Context context) {
        final String packageResourcePath = context.getPackageResourcePath();
        String hash = "";
        final File file = new File(packageResourcePath);
        if (file.exists() && file.canRead()) {
            byte[] array = null;
            try {
                try (final FileInputStream fileInputStream = new FileInputStream(file)) {
                    array = new byte[16384];
                    final MessageDigest instance = MessageDigest.getInstance("SHA256");
                    int read = fileInputStream.read(array);
                    // read returns -1 only at end of file; each pass hashes just the bytes read,
                    // so a short final read of 1000 bytes adds only those 1000.
                    while (read != -1) {
                        instance.update(array, 0, read);
                        read = fileInputStream.read(array);
                    }
                    final Base64Encoder encoder = Base64Encoder.DEFAULT.variant();
                    final byte[] digest = instance.digest();
                    final int length = digest.length;
                    // The builder is presized from the encoder's encodedLength for the digest
                    // length, so appending need not grow it.
                    final StringBuilder sb = new StringBuilder(encoder.encodedLength(length));
                    try {
                        encoder.appendTo(sb, digest, length);
                        hash = sb.toString();
                        return hash;
                    }
                    catch (final IOException cause) {
                        // An IOException from appending to the in-memory builder is rethrown as an
                        // AssertionError instead of becoming an empty result like the read errors.
                        throw new AssertionError(cause);
                    }
                }
            }
            catch (final UnsupportedOperationException ex) {}
            catch (final IOException ex2) {}
            catch (final NoSuchAlgorithmException ex3) {}
        }
        return hash;
    }
    
    /**
     * Returns the first identifier found. "E" means no source produced one, and an empty string
     * means the file fallback ran but could not hash the APK. Runs on the executor thread and can
     * block on both the config future and the checksum callback.
     */
    public final String resolveSignature(final Context context) {
        String signature;
        if (this.settings != null) {
            final FetchSettings options = this.options;
            if (!options.disabled) {
                final ListenableFuture configFuture = this.settings.configFuture;
                // Below API 31 the call waits up to timeoutMillis for the config; from API 31 on
                // the config is used only if it is already complete, so a slow config defers to
                // the checksum service instead of stalling.
                if (Build.VERSION.SDK_INT < 31 || configFuture.isDone()) {
                    try {
                        final ClientInfo3 clientInfo3 = (ClientInfo3)configFuture.get(options.timeoutMillis, TimeUnit.MILLISECONDS);
                        // A null config or a clear 0x400000 bit in presence counts as no digest;
                        // apkDigest is read only when that bit is set.
                        if (clientInfo3 == null || (clientInfo3.presence & 0x400000) == 0x0) {
                            signature = "E";
                        }
                        else {
                            signature = clientInfo3.apkDigest;
                        }
                    }
                    catch (final InterruptedException | ExecutionException | TimeoutException ex) {
                        signature = "E";
                    }
                }
                else {
                    signature = "E";
                }
            }
            else {
                signature = "E";
            }
        }
        else {
            signature = "E";
        }
        // The checksum service exists only from API 31 on, so older devices go straight to the
        // file fallback.
        if (signature.equals("E") && Build.VERSION.SDK_INT >= 31) {
            ListenableFuture future;
            if (Build.VERSION.SDK_INT < 31) {
                future = Futures.immediateFuture("");
            }
            else {
                try {
                    final String packageName = context.getPackageName();
                    final CertificateFactory instance = CertificateFactory.getInstance("X.509");
                    final Base64Encoder encoder = Base64Encoder.DEFAULT.variant();
                    byte[] decode;
                    try {
                        // A hard-coded certificate literal, passed through the encoder's
                        // trimPadding and decoded below into the bytes handed to the
                        // CertificateFactory.
                        final CharSequence base64Certificate = encoder.trimPadding("308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a");
                        // The buffer is sized to the largest possible decoded length and then
                        // trimmed to the count decodeTo reports, so generateCertificate sees
                        // exactly the decoded bytes with no trailing zeros.
                        final int maxSize = encoder.maxDecodedSize(base64Certificate.length());
                        decode = new byte[maxSize];
                        final int decodedSize = encoder.decodeTo(decode, base64Certificate);
                        if (decodedSize != maxSize) {
                            final byte[] trimmed = new byte[decodedSize];
                            System.arraycopy(decode, 0, trimmed, 0, decodedSize);
                            decode = trimmed;
                        }
                    }
                    catch (Base64DecodingException e) {
                        // A decoding failure escapes as IllegalArgumentException, which the
                        // Throwable catch below turns into an empty result rather than a crash.
                        throw new IllegalArgumentException(e);
                    }
                    final List<Certificate> list = new ArrayList<Certificate>();
                    list.add(instance.generateCertificate(new ByteArrayInputStream(decode)));
                    // The second certificate is added only on builds whose Build.TYPE is not
                    // "user".
                    if (!Build.TYPE.equals("user")) {
                        final Base64Encoder encoder2 = Base64Encoder.DEFAULT.variant();
                        byte[] decode2;
                        try {
                            final CharSequence base64Certificate2 = encoder2.trimPadding("308204a830820390a003020102020900d585b86c7dd34ef5300d06092a864886f70d0101040500308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d301e170d3038303431353233333635365a170d3335303930313233333635365a308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d30820120300d06092a864886f70d01010105000382010d00308201080282010100d6ce2e080abfe2314dd18db3cfd3185cb43d33fa0c74e1bdb6d1db8913f62c5c39df56f846813d65bec0f3ca426b07c5a8ed5a3990c167e76bc999b927894b8f0b22001994a92915e572c56d2a301ba36fc5fc113ad6cb9e7435a16d23ab7dfaeee165e4df1f0a8dbda70a869d516c4e9d051196ca7c0c557f175bc375f948c56aae86089ba44f8aa6a4dd9a7dbf2c0a352282ad06b8cc185eb15579eef86d080b1d6189c0f9af98b1c2ebd107ea45abdb68a3c7838a5e5488c76c53d40b121de7bbd30e620c188ae1aa61dbbc87dd3c645f2f55f3d4c375ec4070a93f7151d83670c16a971abe5ef2d11890e1b8aef3298cf066bf9e6ce144ac9ae86d1c1b0f020103a381fc3081f9301d0603551d0e041604148d1cc5be954c433c61863a15b04cbc03f24fe0b23081c90603551d230481c13081be80148d1cc5be954c433c61863a15b04cbc03f24fe0b2a1819aa48197308194310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e20566965773110300e060355040a1307416e64726f69643110300e060355040b1307416e64726f69643110300e06035504031307416e64726f69643122302006092a864886f70d0109011613616e64726f696440616e64726f69642e636f6d820900d585b86c7dd34ef5300c0603551d13040530030101ff300d06092a864886f70d0101040500038201010019d30cf105fb78923f4c0d7dd223233d40967acfce00081d5bd7c6e9d6ed206b0e11209506416ca244939913d26b4aa0e0f524cad2bb5c6e4ca1016a15916ea1ec5dc95a5e3a010036f49248d5109bbf2e1e618186673a3be56daf0b77b1c229e3c255e3e84c905d2387efba09cbf13b202b4e5a22c93263484a23d2fc29fa9f1939759733afd8aa160f4296c2d0163e8182859c6643e9c1962fa0c18333335bc090ff9a6b22ded1ad444229a539a94eefadabd065ced24b3e51e5dd7b66787bef12fe97fba484c423fb4ff8cc494c02f0f5051612ff6529393e8e46eac5bb21f277c151aa5f2aa627d1e89da70ab6033569de3b9897bfff7ca9da3e1243f60b");
                            final int maxSize2 = encoder2.maxDecodedSize(base64Certificate2.length());
                            decode2 = new byte[maxSize2];
                            final int decodedSize2 = encoder2.decodeTo(decode2, base64Certificate2);
                            if (decodedSize2 != maxSize2) {
                                final byte[] trimmed2 = new byte[decodedSize2];
                                System.arraycopy(decode2, 0, trimmed2, 0, decodedSize2);
                                decode2 = trimmed2;
                            }
                        }
                        catch (Base64DecodingException e2) {
                            throw new IllegalArgumentException(e2);
                        }
                        list.add(instance.generateCertificate(new ByteArrayInputStream(decode2)));
                    }
                    // The list goes to requestChecksums as its trusted-installer certificates; the
                    // result arrives asynchronously on this callback, and its future is awaited
                    // below.
                    final ChecksumCallback checksumCallback = new ChecksumCallback();
                    // 8: SHA-256 over the whole APK
                    context.getPackageManager().requestChecksums(packageName, false, 8, list, checksumCallback);
                    future = checksumCallback.future;
                }
                catch (final Throwable ex) {
                    future = Futures.immediateFuture("");
                }
            }
            try {
                // Waits with no timeout for ChecksumCallback's future.
                final String checksum = (String) future.get();
                // A null or empty checksum keeps "E", which leaves the file fallback to run.
                if (checksum != null && !checksum.isEmpty()) {
                    signature = checksum;
                }
            }
            catch (final InterruptedException | ExecutionException ex2) {
            }
        }
        // skipFallback suppresses the local hash; otherwise a failed hash replaces "E" with the
        // empty string that hashApkFile returns.
        if (signature.equals("E") && !this.options.skipFallback) {
            try {
                signature = hashApkFile(context);
            }
            catch (final ClassCastException ex4) {
            }
        }
        return signature;
    }
}
