/*
 * Keeps cache entries as encrypted protobuf files under <internalPath>/media/cache, one file per
 * entry key. A file's name is the key encrypted by StringCipher with a fixed IV, so the same key
 * always maps to the same file and directory listings can be decrypted back into keys. The file
 * holds a CacheFileProto with the AES/CBC ciphertext of the CacheEntryProto, the random IV used
 * for it and a CRC32 of the plaintext. readEntry undoes writeEntry and checks that CRC.
 * decryptEntry and encryptEntry are synchronized, so two calls never initialize the shared cipher
 * field at once.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;
import android.text.TextUtils;

import com.google.protobuf.ExtensionRegistryLite;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;
import java.util.zip.CRC32;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Internal;

final class MediaCache2 implements CacheStorage {
    /**
     * The key must be exactly 16 bytes (AES-128), otherwise IllegalArgumentException is thrown.
     * The iv goes only to StringCipher for names, since entry contents get a fresh IV on every
     * write. A missing AES/CBC provider becomes IllegalStateException.
     */
    public MediaCache2(MediaContext context, ClientLogger targetWrapper, String internalPath, String externalPath, byte[] secretKey, byte[] iv) {
        StringCipher stringCipher;
        logger = targetWrapper;
        // Example: internalPath "/data/app" with "/" as separator gives "/data/app/media/cache".
        internalCacheDir = TextUtils.join(File.separator, new String[]{internalPath, "media", "cache"});
        externalCachePath = TextUtils.join(File.separator, new String[]{externalPath, "media", "cache"});
        externalCacheDir = new File(externalCachePath);
        if (secretKey.length != 16) {
            throw new IllegalArgumentException();
        }
        try {
            cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            key = new SecretKeySpec(secretKey, "AES");
            random = new SecureRandom();
            // StringCipher gets its own Cipher instance, so name encryption does not share state
            // with the cipher field.
            stringCipher = new StringCipher(Cipher.getInstance("AES/CBC/PKCS5PADDING"), key, new IvParameterSpec(iv), context);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new IllegalStateException(e);
        }
        this.stringCipher = stringCipher;
    }
    private final ClientLogger logger;
    final String internalCacheDir;
    public final String externalCachePath;
    public final File externalCacheDir;
    private final Cipher cipher;
    private final SecretKeySpec key;
    private final SecureRandom random;
    StringCipher stringCipher;

    /**
     * Deletes depth first and stops at the first child that cannot be deleted, returning false and
     * leaving the rest in place. A missing path counts as success and a plain file is simply
     * deleted. A directory whose listing returns null is deleted directly, which succeeds only
     * when it is empty.
     */
    public static boolean deleteRecursively(File directory) {
        if (!directory.exists()) {
            return true;
        }
        if (!directory.isDirectory()) {
            return directory.delete();
        }
        File[] children = directory.listFiles();
        if (children == null) {
            return directory.delete();
        }
        for (int i = 0; i < children.length; i++) {
            if (!deleteRecursively(children[i])) {
                return false;
            }
        }
        return directory.delete();
    }

    /**
     * Reverses encryptEntry. The IV comes from field e, and the ciphertext comes from d when the
     * oneof case c is 3, otherwise it is empty. Cipher failures such as bad padding from a wrong
     * key become IllegalStateException, and unparsable plaintext becomes IOException. The CRC is
     * checked only after parsing, so a payload that parses but differs from what was written gives
     * CrcMismatchException.
     */
    private final synchronized CacheEntryProto decryptEntry(CacheFileProto contents) throws IOException, CrcMismatchException {
        ByteString byteString = contents.e;
        int ivSize = byteString.size();
        byte[] ivBytes;
        if (ivSize == 0) {
            ivBytes = Internal.EMPTY_BYTE_ARRAY;
        } else {
            ivBytes = new byte[ivSize];
            byteString.copyTo(ivBytes, 0, 0, ivSize);
        }
        IvParameterSpec iv = new IvParameterSpec(ivBytes);
        byte[] decrypted;
        try {
            cipher.init(Cipher.DECRYPT_MODE, key, iv);
            ByteString contentBytes;
            if (contents.c == 3) {
                contentBytes = (ByteString) contents.d;
            } else {
                contentBytes = ByteString.EMPTY;
            }
            int contentSize = contentBytes.size();
            byte[] encrypted;
            if (contentSize == 0) {
                encrypted = Internal.EMPTY_BYTE_ARRAY;
            } else {
                encrypted = new byte[contentSize];
                contentBytes.copyTo(encrypted, 0, 0, contentSize);
            }
            decrypted = cipher.doFinal(encrypted);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException ex) {
            throw new IllegalStateException(ex);
        }
        CacheEntryProto result;
        try {
            ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
            result = (CacheEntryProto) CacheEntryProto.DEFAULT_INSTANCE.getParserForType().parseFrom(decrypted, lite);
        } catch (InvalidProtocolBufferException ex) {
            throw new IOException(ex);
        }
        CRC32 crc = new CRC32();
        crc.update(decrypted);
        // CRC32 gives an unsigned 32-bit value in a long, and the cast keeps its low 32 bits. That
        // is the same form encryptEntry stores in f; for example, 0xFFFFFFFF becomes -1.
        int crcExpected = (int)crc.getValue();
        if (crcExpected != contents.f) {
            throw new CrcMismatchException();
        }
        return result;
    }

    /**
     * Each call draws a new 16-byte IV, so writing the same entry twice gives different bytes. The
     * CRC is taken over the unencrypted encoding, matching what decryptEntry computes after
     * decrypting.
     */
    private final synchronized CacheFileProto encryptEntry(CacheEntryProto contents) {
        byte[] iv = new byte[16];
        random.nextBytes(iv);
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv);
        byte[] contentsEncoded = contents.toByteArray();
        byte[] encrypted;
        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, ivParameterSpec);
            encrypted = cipher.doFinal(contentsEncoded);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException | BadPaddingException | IllegalBlockSizeException ex) {
            throw new IllegalStateException(ex);
        }
        CacheFileProtoBuilder result = (CacheFileProtoBuilder) CacheFileProto.defaultInstance.newBuilderForType();
        CRC32 crc = new CRC32();
        crc.update(contentsEncoded);
        // copyOnWrite runs before the builder's message is changed, so the shared default instance
        // it started from is not modified.
        result.copyOnWrite();
        ((CacheFileProto) result.instance).b |= 2;
        ((CacheFileProto) result.instance).f = (int)crc.getValue();
        result.copyOnWrite();
        ((CacheFileProto) result.instance).b |= 1;
        byte[] ivCopy = new byte[16];
        System.arraycopy(iv, 0, ivCopy, 0, 16);
        ((CacheFileProto) result.instance).e = ByteString.copyFrom(ivCopy);
        int length = encrypted.length;
        ByteString payload;
        if (length == 0) {
            payload = ByteString.EMPTY;
        } else {
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            byte[] encryptedCopy = new byte[length];
            System.arraycopy(encrypted, 0, encryptedCopy, 0, length);
            payload = ByteString.copyFrom(encryptedCopy);
        }
        result.copyOnWrite();
        CacheFileProto payloadHolder = (CacheFileProto) result.instance;
        // Case 3 selects d as the payload, and decryptEntry reads d only in that case.
        payloadHolder.c = 3;
        payloadHolder.d = payload;
        return (CacheFileProto)result.build();
    }

    /**
     * Maps a key to <cacheDir>/<encrypted key>. Through encryptCached, a repeated key reuses an
     * earlier name.
     */
    final bwk entryFile(String cacheDir, String key) {
        String encrypted = stringCipher.encryptCached(key);
        String fileName = TextUtils.join(File.separator, new String[]{cacheDir, encrypted});
        return new bwk(new File(fileName));
    }

    /**
     * Names that fail to decrypt are logged and skipped, so one foreign file does not fail the
     * whole listing. A missing or empty directory gives ImmutableSet.of(). A path that is not a directory
     * throws only when DebugFlags.debugEnabled is set.
     */
    private final ImmutableSet listKeys(File cacheDir) {
        synchronized (this) {
            if (!cacheDir.exists()) {
                return ImmutableSet.of();
            }
            boolean isDirectory = cacheDir.isDirectory();
            if (DebugFlags.debugEnabled && !isDirectory) {
                throw new IllegalStateException();
            }
            File[] cacheFiles = cacheDir.listFiles();
            if (cacheFiles != null) {
                int l = cacheFiles.length;
                if (l > 0) {
                    // The HashSet drops names that decrypt to the same key before the immutable
                    // copy is made.
                    Set set = new HashSet();
                    for (int i = 0; i < l; i++) {
                        File entry = cacheFiles[i];
                        String encrypted = entry.getName();
                        try {
                            // decrypt throws IllegalStateException when decryption fails. Base64
                            // decoding throws IllegalArgumentException for a name that is not
                            // valid Base64, and that case is logged with the raw name and whether
                            // it is a file.
                            set.add(stringCipher.decrypt(encrypted));
                        }
                        catch (IllegalStateException e) {
                            CacheUtil.logClientError(logger, 2, e);
                        }
                        catch (IllegalArgumentException e) {
                            CacheUtil.logClientError(logger, 2, new IllegalStateException("eid." + encrypted + ";f." + entry.isFile(), e));
                        }
                    }
                    return ImmutableSet.copyOf(set);
                }
            }
            return ImmutableSet.of();
        }
    }

    /**
     * Same listing as getKeys, but for the external directory.
     */
    public final synchronized ImmutableSet getExternalKeys() {
        return listKeys(externalCacheDir);
    }

    public final synchronized ImmutableSet getKeys() {
        return listKeys(new File(internalCacheDir));
    }

    /**
     * Builds dir/<encrypted entryKey>/<id>_<start>, adding _<suffix> when the suffix is non-empty.
     * For example, id 140, start 0 and suffix "a" end in "140_0_a".
     */
    public final String buildFileName(String dir, String entryKey, CacheKey key) {
        String encrypted = stringCipher.encryptCached(entryKey);
        StringBuilder sb = new StringBuilder();
        sb.append(dir);
        sb.append(File.separator);
        sb.append(encrypted);
        sb.append(File.separator);
        sb.append(!TextUtils.isEmpty(key.getSuffix()) ? key.getId() + "_" + key.getStart() + "_" + key.getSuffix() : key.getId() + "_" + key.getStart());
        return sb.toString();
    }

    @Override
    public final synchronized CacheEntryProto readEntry(String key) throws IOException, CrcMismatchException {
        CacheFileProto contents;

        BufferedInputStream bufferedInputStream = null;
        try {
            // When the file in cacheFile.b exists, it replaces the file in cacheFile.a before
            // reading.
            bwk cacheFile = entryFile(internalCacheDir, key);
            File tempFile = cacheFile.b;
            if (tempFile.exists()) {
                File file = cacheFile.a;
                file.delete();
                tempFile.renameTo(file);
            }
            File file = cacheFile.a;
            // A missing file gives FileNotFoundException, and bytes that are not a CacheFileProto
            // give InvalidProtocolBufferException. Both reach the caller as IOException.
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file));
            ExtensionRegistryLite lite = ExtensionRegistryLite.getEmptyRegistry();
            contents = (CacheFileProto) CacheFileProto.defaultInstance.getParserForType().parseFrom(bufferedInputStream,
                    lite
            );
        } finally {
            // Close failures are ignored so they cannot replace the read result or its exception.
            if (bufferedInputStream != null) {
                try {
                    bufferedInputStream.close();
                } catch (IOException unused) {
                }
            }
        }
        // Decryption runs after the stream is closed, on the parsed message only.
        return decryptEntry(contents);
    }

    /**
     * Creates the cache directory when needed and writes through the stream from internalFile.a().
     * It deletes the file in internalFile.b only after close succeeds. On any failure the stream
     * is closed quietly and the original error is rethrown.
     */
    final synchronized void writeEntryFile(CacheFileProto contents, String entryId) throws IOException {
        BufferedOutputStream os = null;

        try {
            File dir = new File(internalCacheDir);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            bwk internalFile = entryFile(internalCacheDir, entryId);
            os = new BufferedOutputStream(internalFile.a());
            contents.writeTo(os);
            os.close();
            internalFile.b.delete();
        } catch (Throwable e) {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ex) {
                }
            }
            throw e;
        }
    }

    @Override
    public final synchronized void writeEntry(CacheEntryProto entry) throws IOException {
        // The entry's name is its key. readEntry(entry.name) reaches the same file because
        // encryptCached maps equal keys to equal names.
        String entryId = entry.name;
        writeEntryFile(encryptEntry(entry), entryId);
    }
}
