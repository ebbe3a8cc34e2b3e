/*
 * Extracts Widevine init data, protection scheme and level from a PSSH box by skipping its fixed
 * 32-byte header and parsing the rest as a WidevinePssh proto. Unusable input yields null: input
 * that is null or too short, a nonzero version byte, failed parsing, or a proto whose data field
 * is not flagged present. A DRM warning is logged for version, parse and exception failures.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;
import java.util.Arrays;
import java.util.Map;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.Internal;

public final class WidevinePsshParser {
    public static final DrmInitData parseWidevinePssh(byte[] pssh) {
        byte[] widevinePssh;
        int protectionScheme;
        int level;
        DrmInitData drmInitData = null;
        // Inputs of 32 bytes or fewer hold no payload and return null without logging.
        if (pssh != null && pssh.length > 32) {
            try {
                widevinePssh = Arrays.copyOfRange(pssh, 32, pssh.length);
                // Byte 8 is the box's version; only version 0 is parsed.
                if (pssh[8] != (byte) 0) {
                    MediaLog.logWarning(LogCategory.DRM, "Expected PSSH version 0, actual version %s ", Byte.valueOf(pssh[8]));
                } else {
                    WidevinePssh parsedProto = (WidevinePssh)WidevinePssh.DEFAULT_INSTANCE.getParserForType().parseFrom(widevinePssh);
                    if (parsedProto == null) {
                        Map categories = MediaLog.loggers;
                        MediaLog.logWarning(LogCategory.DRM, "%s", "Widevine PSSH Proto parsing failed.");
                    } else if ((parsedProto.bitField & 32) != 0) {
                        ByteString data = parsedProto.data;
                        int size = data.size();
                        byte[] initData;
                        // An empty data field maps to the shared empty array instead of a new
                        // zero-length one.
                        if (size == 0) {
                            initData = Internal.EMPTY_BYTE_ARRAY;
                        } else {
                            initData = new byte[size];
                            data.copyTo(initData, 0, 0, size);
                        }
                        protectionScheme = parsedProto.protectionScheme;
                        // Without the level bit set, the level defaults to 120.
                        if ((parsedProto.bitField & 256) != 0) {
                            level = parsedProto.levelValue;
                        } else {
                            level = 120;
                        }
                        drmInitData = new DrmInitData(initData, protectionScheme, level);
                    }
                }
            } catch (InvalidProtocolBufferException | ArrayIndexOutOfBoundsException e) {
                Map categories = MediaLog.loggers;
                MediaLog.logWarning(LogCategory.DRM, "%s", "Could not parse drmInitData from PSSH");
            }
        }
        return drmInitData;
    }
}
