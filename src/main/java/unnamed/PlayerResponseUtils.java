/*
 * Static helpers that read a player response proto: one extracts extended metadata only when it is
 * complete enough to use, one reports a flag held in another extension, and one classifies
 * playability statuses. Each returns null or false for a null proto or a missing piece instead of
 * throwing.
 */
package unnamed;

public final class PlayerResponseUtils {
    public static ExtendedMetadataProto getPlayerResponseMetadata(PlayerResponseProto playerResponseProto) {
        ExtendedMetadataProto extendedMetadataProto;
        // Proceeds only when the proto exists and presence bit 64 marks its playability extension
        // as set; an unset field is read through its default instance.
        if (!(playerResponseProto == null || (playerResponseProto.bitField0_ & 64) == 0)) {
            PlayabilityExtension playabilityExtension = playerResponseProto.playabilityExtension_;
            // 73238862 is the oneof case holding the extended metadata
            if ((playabilityExtension == null ? PlayabilityExtension.DEFAULT_INSTANCE : playabilityExtension).tag == 73238862) {
                PlayabilityExtension playabilityExtension2 = playerResponseProto.playabilityExtension_;
                if (playabilityExtension2 == null) {
                    playabilityExtension2 = PlayabilityExtension.DEFAULT_INSTANCE;
                }
                if (playabilityExtension2.tag == 73238862) {
                    extendedMetadataProto = (ExtendedMetadataProto) playabilityExtension2.value;
                } else {
                    extendedMetadataProto = ExtendedMetadataProto.DEFAULT_INSTANCE;
                }
            } else {
                extendedMetadataProto = null;
            }
            // Metadata is returned only when it has at least one item and presence bits 2 and 4
            // are both set; any lack yields null.
            if (!(extendedMetadataProto == null || extendedMetadataProto.items_.isEmpty() || (extendedMetadataProto.bitField0_ & 4) == 0 || (extendedMetadataProto.bitField0_ & 2) == 0)) {
                return extendedMetadataProto;
            }
        }
        return null;
    }

    public static boolean hasFlagEnabled(PlayerResponseProto playerResponseProto) {
        FlagExtension flagExtension;
        // Requires presence bit 2048 for the flags container and the matching oneof case; a
        // container holding another case counts as disabled.
        if (playerResponseProto != null && (playerResponseProto.bitField0_ & 2048) != 0) {
            ExtensionContainer extensionContainer = playerResponseProto.flagsContainer_;
            // 64657230 is the oneof case holding the flag extension
            if ((extensionContainer == null ? ExtensionContainer.DEFAULT_INSTANCE : extensionContainer).tag == 64657230) {
                ExtensionContainer extensionContainer2 = playerResponseProto.flagsContainer_;
                if (extensionContainer2 == null) {
                    extensionContainer2 = ExtensionContainer.DEFAULT_INSTANCE;
                }
                if (extensionContainer2.tag == 64657230) {
                    flagExtension = (FlagExtension) extensionContainer2.value;
                } else {
                    flagExtension = FlagExtension.DEFAULT_INSTANCE;
                }
            } else {
                flagExtension = null;
            }
            if (flagExtension != null && flagExtension.enabled_) {
                return true;
            }
        }
        return false;
    }

    public static boolean isPlayable(PlayabilityStatus playabilityStatus) {
        // Login, content check, age check and age verification requirements count as playable
        // alongside OK; every other status, and null, returns false.
        if (playabilityStatus == PlayabilityStatus.OK || playabilityStatus == PlayabilityStatus.LOGIN_REQUIRED || playabilityStatus == PlayabilityStatus.CONTENT_CHECK_REQUIRED || playabilityStatus == PlayabilityStatus.AGE_CHECK_REQUIRED || playabilityStatus == PlayabilityStatus.AGE_VERIFICATION_REQUIRED) {
            return true;
        }
        return false;
    }
}
