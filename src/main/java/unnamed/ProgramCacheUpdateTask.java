/*
 * Runs one program update for a LegacyAdShield. It refuses to start while another run holds the
 * owner's updating flag, fetches a program response for the current program's name and version,
 * and parses the payload as a SourceConfig. If the parsed type names a program other than the one
 * in use, it saves it to the CacheManager (when the cache flag is on) or to the ProgramStore, then
 * loads it. Each outcome is reported to the owner's logger as an event code, and the owner's latch
 * is counted down after every update attempt.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.gass.internal.ProgramResponse;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.ByteString;

import java.io.File;
import java.util.HashSet;
import java.util.Set;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;

// Fetches the latest program, stores it and loads it when it differs from the current one.
final class ProgramCacheUpdateTask implements Runnable {
    /**
     * Shared with other users of the owner: lock, updating, latch, logger, loaded and
     * lastUpdateSeconds are read or written here.
     */
    final LegacyAdShield owner;

    public ProgramCacheUpdateTask(LegacyAdShield owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        LegacyAdShield owner = this.owner;
        // The check and the set happen under one lock, so a second run started while one is in
        // progress returns at once; the flag is cleared again at the end of run.
        synchronized (owner.lock) {
            if (owner.updating) {
                return;
            }
            owner.updating = true;
        }
        try {
            long start = System.currentTimeMillis();
            // The current program's name and version go with the fetch; both are null when no
            // program is loaded.
            AdInfo current = owner.getCurrentProgram();
            String name;
            String version;
            if (current != null) {
                SourceType source = current.source;
                name = source.name;
                version = source.version;
            } else {
                name = null;
                version = null;
            }
            try {
                update(owner, start, name, version);
            } catch (InvalidProtocolBufferException e) {
                // A payload that fails to parse is logged with the time elapsed since start; other
                // exceptions reach the outer catch and are logged with -1 instead of a duration.
                owner.logger.logEvent(4002, System.currentTimeMillis() - start, e, null, null);
            } finally {
                // Counting down in finally releases waiters on the latch whether update returns or
                // throws.
                owner.latch.countDown();
            }
        } catch (Exception e) {
            this.owner.logger.logEvent(2023, -1L, e, null, null);
        }
        // Reached after a normal return and after any caught Exception, so the next run can start.
        synchronized (owner.lock) {
            owner.updating = false;
        }
    }

    /**
     * Returns early at each failed step after logging its own code. A response with no payload
     * logs 5009, and a null pointer during parsing logs 2030. A valid program that differs from
     * the current one but fails to save logs 4009. Anything else that is not saved, including a
     * program with an empty name, version or bytecode, or the same name and version as the one in
     * use, ends at the final 5010.
     */
    private static void update(LegacyAdShield owner, long start, String name, String version) throws Exception {
        Logger logger = owner.logger;
        ProgramResponse response = new ProgramFetcher(owner.context, owner.params, name, version, logger).fetch();
        byte[] data = response.b;
        if (data == null || data.length == 0) {
            logger.logEvent(5009, System.currentTimeMillis() - start, null, null, null);
            return;
        }
        int length = data.length;
        SourceConfig program;
        try {
            if (length < 0) throw new IndexOutOfBoundsException("Beginning index larger than ending index: 0, " + length);
            byte[] copy = new byte[length];
            System.arraycopy(data, 0, copy, 0, length);
            // Parse errors throw InvalidProtocolBufferException, which run catches and logs.
            program = (SourceConfig) SourceConfig.DEFAULT.getParserForType().parseFrom(ByteString.copyFrom(copy), ExtensionRegistryLite.getEmptyRegistry());
        } catch (NullPointerException e) {
            owner.logger.logEvent(2030, System.currentTimeMillis() - start, null, null, null);
            return;
        }
        // Example: a parsed type with name "a" and version "" skips all saving and ends at the
        // 5010 log below.
        if (!typeOf(program).name.isEmpty() && !typeOf(program).version.isEmpty()) {
            byte[] bytecode = toBytes(program.configBytes);
            if (bytecode.length != 0) {
                AdInfo current = owner.getCurrentProgram();
                SourceType currentType = current != null ? current.source : null;
                // Nothing to do when the fetched program is the one already in use.
                if (currentType == null
                        || !typeOf(program).name.equals(currentType.name)
                        || !typeOf(program).version.equals(currentType.version)) {
                    JarVerifier jarVerifier = owner.jarVerifier;
                    int status = response.c;
                    boolean committed;
                    // With the cache flag on, the response status picks the save path: status 3
                    // rewrites only the bytecode file, status 4 writes the whole program, and any
                    // other status counts as not committed and logs 4009.
                    if ((Boolean) FlagStore.INSTANCE.values.get(Flags.CACHE_ENABLED)) {
                        if (status == 3) {
                            committed = saveCacheBytecode(owner.cache, program);
                        } else if (status == 4) {
                            committed = saveCacheProgram(owner.cache, jarVerifier, program);
                        } else {
                            committed = false;
                        }
                    } else {
                        committed = saveToStore(owner.store, jarVerifier, program);
                    }
                    if (committed) {
                        // The current program is read again after the commit, so the freshly
                        // stored record is what gets loaded; loaded is set only when the loader
                        // succeeds, but the update time is set whenever a program is found.
                        // Example: 12345 ms gives 12 seconds.
                        AdInfo loadedProgram = owner.getCurrentProgram();
                        if (loadedProgram != null) {
                            if (owner.loader.load(loadedProgram)) {
                                owner.loaded = true;
                            }
                            owner.lastUpdateSeconds = System.currentTimeMillis() / 1000L;
                        }
                        return;
                    }
                    owner.logger.logEvent(4009, System.currentTimeMillis() - start, null, null, null);
                    return;
                }
            }
        }
        owner.logger.logEvent(5010, System.currentTimeMillis() - start, null, null, null);
    }

    // Replaces only the bytecode of the cached program and records it as the latest.
    private static boolean saveCacheBytecode(CacheManager cache, SourceConfig program) {
        long time = System.currentTimeMillis();
        // The static lock serializes this write with other code synchronized on CacheManager.LOCK.
        synchronized (CacheManager.LOCK) {
            String programName = typeOf(program).name;
            File dir = cache.context.getDir("pccache", 0);
            String cacheName = cache.name;
            File cacheDir = new File(dir, cacheName);
            File programDir = new File(cacheDir, programName);
            File bytecodeFile = new File(programDir, "pcbc");
            // The bytecode goes into the existing program directory under the cache name; a failed
            // write logs 4020 and leaves the stored record unchanged.
            if (!FileUtils.write(bytecodeFile, toBytes(program.configBytes))) {
                cache.logger.logEvent(4020, time);
                return false;
            }
            String serialized = CacheManager.serialize(program);
            SharedPreferences.Editor editor = cache.prefs.edit();
            // The record is stored under the key prefix joined to the cache name; commit writes it
            // synchronously and its result decides 5015 or 4021.
            editor.putString("LATMTD".concat(String.valueOf(cacheName)), serialized);
            boolean committed = editor.commit();
            if (committed) {
                cache.logger.logEvent(5015, time);
            } else {
                cache.logger.logEvent(4021, time);
            }
            return committed;
        }
    }

    // Writes the whole program into the cache, keeps the previous one as fallback and removes the rest.
    private static boolean saveCacheProgram(CacheManager cache, JarVerifier jarVerifier, SourceConfig program) {
        long time = System.currentTimeMillis();
        synchronized (CacheManager.LOCK) {
            // A program whose name matches the record loadSource(1) returns is refused with 4014,
            // even when its version differs.
            SourceType latest = cache.loadSource(1);
            String programName = typeOf(program).name;
            if (latest != null && latest.name.equals(programName)) {
                cache.logger.logEvent(4014, time);
                return false;
            }
            long dirTime = System.currentTimeMillis();
            Context context = cache.context;
            File dir = context.getDir("pccache", 0);
            String cacheName = cache.name;
            File cacheDir = new File(dir, cacheName);
            File programDir = new File(cacheDir, programName);
            // An existing directory is logged with 4023 and 4015 but still written into; a
            // directory that cannot be created logs 4024 with its writability and stops the save.
            if (programDir.exists()) {
                String isDirectory = programDir.isDirectory() ? "1" : "0";
                String info = StringConcat.concatFourStringsReordered(programDir.isFile() ? "1" : "0", isDirectory, "d:", ",f:");
                CacheLogger logger = cache.logger;
                logger.logEventWithInfo(4023, dirTime, info);
                logger.logEvent(4015, dirTime);
            } else if (!programDir.mkdirs()) {
                String info = "cw:".concat(programDir.canWrite() ? "1" : "0");
                CacheLogger logger = cache.logger;
                logger.logEventWithInfo(4024, dirTime, info);
                logger.logEvent(4015, dirTime);
                return false;
            }
            File targetCacheDir = new File(context.getDir("pccache", 0), cacheName);
            File targetDir = new File(targetCacheDir, programName);
            File jarFile = new File(targetDir, "pcam.jar");
            File bytecodeFile = new File(targetDir, "pcbc");
            if (!FileUtils.write(jarFile, toBytes(program.jarBytes))) {
                cache.logger.logEvent(4016, time);
                return false;
            }
            if (!FileUtils.write(bytecodeFile, toBytes(program.configBytes))) {
                cache.logger.logEvent(4017, time);
                return false;
            }
            // A jar that fails verification has its whole program directory deleted, so no
            // unverified files stay in the cache.
            if (!jarVerifier.verify(jarFile)) {
                cache.logger.logEvent(4018, time);
                FileUtils.delete(targetDir);
                return false;
            }
            String serialized = CacheManager.serialize(program);
            long commitTime = System.currentTimeMillis();
            SharedPreferences prefs = cache.prefs;
            // The old record moves to the fallback key and the new one takes its place in a single
            // commit, so either both keys change or neither does.
            String previous = prefs.getString("LATMTD".concat(String.valueOf(cacheName)), null);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("LATMTD".concat(String.valueOf(cacheName)), serialized);
            if (previous != null) {
                editor.putString("FBAMTD".concat(String.valueOf(cacheName)), previous);
            }
            if (!editor.commit()) {
                cache.logger.logEvent(4019, commitTime);
                return false;
            }
            // Example: with directories a, b and c in the cache and records naming c and b, only a
            // is deleted.
            Set<String> keep = new HashSet<>();
            SourceType latestType = cache.loadSource(1);
            if (latestType != null) {
                keep.add(latestType.name);
            }
            SourceType fallbackType = cache.loadSource(2);
            if (fallbackType != null) {
                keep.add(fallbackType.name);
            }
            File cleanupDir = context.getDir("pccache", 0);
            for (File file : new File(cleanupDir, cacheName).listFiles()) {
                if (!keep.contains(file.getName())) {
                    FileUtils.delete(file);
                }
            }
            cache.logger.logEvent(5014, time);
            return true;
        }
    }

    // Writes the program into a fresh staging directory, moves it into the program store and records it.
    private static boolean saveToStore(ProgramStore store, JarVerifier jarVerifier, SourceConfig program) {
        String programName = typeOf(program).name;
        byte[] jar = toBytes(program.jarBytes);
        byte[] bytecode = toBytes(program.configBytes);
        // Nothing is touched on disk when the name or the bytecode is empty.
        if (TextUtils.isEmpty(programName) || bytecode.length == 0) {
            return false;
        }
        File baseDir = store.baseDir;
        // The staging directory is deleted and recreated, so files from an earlier attempt cannot
        // be moved by mistake.
        FileUtils.delete(baseDir);
        baseDir.mkdirs();
        programDir(baseDir, programName).mkdirs();
        File jarFile = programFile(baseDir, programName, "pcam.jar");
        // The jar is optional: an empty jar is not written, and verification below runs only if a
        // jar file exists.
        if (jar.length > 0 && !FileUtils.write(jarFile, jar)) {
            return false;
        }
        File bytecodeFile = programFile(baseDir, programName, "pcbc");
        if (!FileUtils.write(bytecodeFile, bytecode)) {
            return false;
        }
        File writtenJar = programFile(baseDir, typeOf(program).name, "pcam.jar");
        if (writtenJar.exists() && !jarVerifier.verify(writtenJar)) {
            return false;
        }
        String name = typeOf(program).name;
        boolean committed;
        if (!TextUtils.isEmpty(name)) {
            File stagedJar = programFile(baseDir, name, "pcam.jar");
            File stagedBytecode = programFile(baseDir, name, "pcbc");
            File targetJar = programFile(store.getProgramsDir(), name, "pcam.jar");
            File targetBytecode = programFile(store.getProgramsDir(), name, "pcbc");
            // A missing staged jar is allowed, but the bytecode must exist and both renames must
            // succeed, or nothing is recorded.
            if ((!stagedJar.exists() || stagedJar.renameTo(targetJar))
                    && (stagedBytecode.exists() && stagedBytecode.renameTo(targetBytecode))) {
                // The new record copies only name, version, expiration, refresh and creation times
                // from the program's type, setting presence bits 1, 2, 8, 0x10 and 4 for them.
                SourceType defaultType = SourceType.DEFAULT;
                SourceTypeBuilder builder = (SourceTypeBuilder) defaultType.createBuilder();
                String newName = (program.type == null ? defaultType : program.type).name;
                builder.copyOnWrite();
                SourceType nameTarget = (SourceType) builder.instance;
                nameTarget.presentFields |= 1;
                nameTarget.name = newName;
                String newVersion = (program.type == null ? defaultType : program.type).version;
                builder.copyOnWrite();
                SourceType versionTarget = (SourceType) builder.instance;
                versionTarget.presentFields |= 2;
                versionTarget.version = newVersion;
                long expirationTime = (program.type == null ? defaultType : program.type).expirationTime;
                builder.copyOnWrite();
                SourceType expirationTarget = (SourceType) builder.instance;
                expirationTarget.presentFields |= 8;
                expirationTarget.expirationTime = expirationTime;
                long refreshTime = (program.type == null ? defaultType : program.type).refreshTime;
                builder.copyOnWrite();
                SourceType refreshTarget = (SourceType) builder.instance;
                refreshTarget.presentFields |= 0x10;
                refreshTarget.refreshTime = refreshTime;
                long creationTime = (program.type != null ? program.type : defaultType).creationTime;
                builder.copyOnWrite();
                SourceType creationTarget = (SourceType) builder.instance;
                creationTarget.presentFields |= 4;
                creationTarget.creationTime = creationTime;
                SourceType newType = (SourceType) builder.build();
                SourceType previousType = store.loadSource(1);
                SharedPreferences.Editor editor = store.prefs.edit();
                // The previous record becomes the fallback only when its name differs, so saving
                // the same name twice keeps the older fallback.
                if (previousType != null && !newType.name.equals(previousType.name)) {
                    editor.putString("FBAMTD" + store.config.cacheId,
                            ByteEncoding.encode(previousType.toByteArray()));
                }
                editor.putString("LATMTD" + store.config.cacheId,
                        ByteEncoding.encode(newType.toByteArray()));
                committed = editor.commit();
            } else {
                committed = false;
            }
        } else {
            committed = false;
        }
        // Cleanup runs even when nothing was committed, deleting every program directory not named
        // by the two stored records.
        Set<String> keep = new HashSet<>();
        SourceType latestType = store.loadSource(1);
        if (latestType != null) {
            keep.add(latestType.name);
        }
        SourceType fallbackType = store.loadSource(2);
        if (fallbackType != null) {
            keep.add(fallbackType.name);
        }
        File[] files = store.getProgramsDir().listFiles();
        for (File file : files) {
            String fileName = file.getName();
            if (!keep.contains(fileName)) {
                FileUtils.delete(programDir(store.getProgramsDir(), fileName));
            }
        }
        return committed;
    }

    /**
     * An unset type reads as the default instance, so its name and version read as empty strings
     * instead of throwing.
     */
    private static SourceType typeOf(SourceConfig program) {
        return program.type == null ? SourceType.DEFAULT : program.type;
    }

    private static byte[] toBytes(ByteString bytes) {
        int size = bytes.size();
        if (size == 0) {
            // Empty input returns the shared empty array; any other size gets a new copy that
            // callers may keep.
            return Internal.EMPTY_BYTE_ARRAY;
        }
        byte[] copy = new byte[size];
        bytes.copyTo(copy, 0, 0, size);
        return copy;
    }

    // Directory of the named program under root, created when missing; null for an empty name.
    private static File programDir(File root, String name) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        File dir = new File(root, name);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    /**
     * Returns null for an empty name; otherwise it creates the program directory if needed and
     * names the file inside it.
     */
    private static File programFile(File root, String name, String fileName) {
        if (TextUtils.isEmpty(name)) {
            return null;
        }
        return new File(programDir(root, name), fileName);
    }
}
