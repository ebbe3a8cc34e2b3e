/*
 * Answers whether an enum number matches one of the ExceptionType constants listed here, through
 * the protobuf EnumVerifier contract. The one shared instance has no fields of its own, so
 * isInRange depends only on its argument. A switch picks a constant for each accepted number, and
 * the method reports whether one was picked. Accepted numbers run from 0 to 448 with four holes,
 * 79, 119, 227 and 228, which gives 445 accepted values. Every other int, including every
 * negative, yields false, and calls need no setup or ordering.
 */
package unnamed;

import com.google.protobuf.Internal.EnumVerifier;

/**
 * Implements the protobuf Internal.EnumVerifier interface, whose one method, isInRange, is how the
 * protobuf runtime asks whether a number is a recognized value for an enum. The class is final and
 * declares no instance fields, so all instances would behave the same. The static instance below
 * is enough for any caller.
 */
public final class ExceptionTypeChecker implements EnumVerifier {
   /**
    * One shared verifier, created when the class initializes. isInRange reads nothing but its
    * argument, so this object can be handed to any number of callers and gives the same answer for
    * the same number every time. For example, isInRange(5) is always true and isInRange(79) is
    * always false. The field is final, so the reference cannot be replaced after class
    * initialization.
    */
   public static final EnumVerifier instance = new ExceptionTypeChecker();

   // True only for numbers that map to a known exception type.
   @Override
   public final boolean isInRange(int number) {
      // Holds the constant chosen by the switch, or null when no case matches. Only its nullness
      // is read afterward, at the return, so which constant a case assigns never changes the
      // result; what matters is that a matched case leaves a non-null value. Enum constants are
      // never null in Java, so any case that assigns one makes the method return true.
      ExceptionType exceptionType;
      // Each case label is a distinct compile-time int, and Java rejects a duplicate label, so a
      // number can appear here at most once. Labels are listed in ascending order, which makes the
      // holes easy to spot: 79, 119, 227 and 228 have no case and go to default. To accept a new
      // number, add a case with its constant in order and keep the break that ends it. A number
      // that has a constant but no case here is reported as unknown.
      switch (number) {
         // Zero is accepted like any other listed number. isInRange(0) assigns the constant named
         // here, the break skips the rest of the switch, and the return sees a non-null value and
         // gives true. Zero gets no special treatment anywhere in the method.
         case 0:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNKNOWN;
            break;
         // From here the cases go up one number at a time, with no gap, to 78. Numbers 0 through
         // 78 therefore form the first unbroken run of 79 accepted values. Within a run, the cases
         // differ only in which constant they assign, and the boolean result is the same for all
         // of them.
         case 1:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CRASH;
            break;
         case 2:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MISSING_CSN;
            break;
         case 3:
            exceptionType = ExceptionType.EXCEPTION_TYPE_TAB_RENDERER_MISSING_CONTENT;
            break;
         case 4:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VIDEO_REPORTING_RENDERER_MISSING;
            break;
         case 5:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MDX_FAILED_LOUNGE_TOKEN_REQUEST;
            break;
         case 6:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MISSING_VE;
            break;
         case 7:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EDIT_CAMERA_RECORDER_FAILED;
            break;
         case 8:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EDIT_UNABLE_TO_CREATE_UPLOAD_TASK;
            break;
         case 9:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EDIT_UNABLE_TO_CREATE_LIGHTWEIGHT_VIDEO_TASK;
            break;
         case 10:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_ENDPOINT_MISSING_VIDEO_ID;
            break;
         case 11:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MDX_CHROMECAST_CONNECTION_ISSUE;
            break;
         case 12:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MDXDIAL_CONNECTION_ISSUE;
            break;
         // Trace for isInRange(13): the switch transfers control straight to this label, assigns
         // the constant, hits break and reaches the return with a non-null value, so the answer is
         // true. A switch on an int selects the matching label by its value, so no earlier case's
         // assignment runs first.
         case 13:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PING_WORKER_UNBALANCED_BACKGROUND_TASKS;
            break;
         case 14:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RETRIEVE_ALL_IDENTITIES_ERROR;
            break;
         case 15:
            exceptionType = ExceptionType.EXCEPTION_TYPE_TRAILER_WITH_NON_OK_PLAYABILITY_STATUS;
            break;
         case 16:
            exceptionType = ExceptionType.EXCEPTION_TYPE_URL_MISSING_ENDPOINT;
            break;
         case 17:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEV_ASSERT;
            break;
         case 18:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AD_VIEWABILITY_TOO_LOW;
            break;
         case 19:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INVALID_CLIENT_EVENT;
            break;
         case 20:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FAILED_TO_CREATE_YT_BASE_CORE_DATA_STORE;
            break;
         case 21:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MISSING_ACCOUNTS_LIST_RESPONSE_ITEM_SECTION;
            break;
         case 22:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NIL_FETCH_REQUEST;
            break;
         case 23:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNEXPECTED_AD_FALLBACK;
            break;
         case 24:
            exceptionType = ExceptionType.EXCEPTION_TYPE_APP_STORE_ERROR;
            break;
         case 25:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUTONAV_PREFETCH_COUNTDOWN_TRIGGER_MISCONFIGURED;
            break;
         case 26:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ONESIE_ERROR;
            break;
         case 27:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IN_APP_PURCHASE_ERROR;
            break;
         case 28:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IN_APP_PURCHASE_WARNING;
            break;
         case 29:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_CONTROLLER_DOWNLOAD_ERROR;
            break;
         case 30:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CURRENT_IDENTITY_SERIALIZATION_ERROR;
            break;
         case 31:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IDENTITY_STATE_ERROR;
            break;
         case 32:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_PAUSED_AFTER_AIR_PLAY;
            break;
         case 33:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_IMAGE_STORE_SAVING_ERROR;
            break;
         case 34:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AD_UNSUPPORTED_AD_BREAK_TYPE;
            break;
         case 35:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AD_UNSUPPORTED_AD_RENDERER;
            break;
         case 36:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AD_MALFORMED_PLAYER_RESPONSE;
            break;
         case 37:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AD_REQUEST_FAILED;
            break;
         case 38:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NGW_FULLSCREEN_PRESENTATION_ERROR;
            break;
         case 39:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NGW_QUEUE_DUPLICATE_ENTRY_ERROR;
            break;
         case 40:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRIORITY_LOADER_TOO_MANY_REQUESTS;
            break;
         case 41:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEVICE_CRYPTO_UNARCHIVE_ERROR;
            break;
         case 42:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VIDEO_DELETION_WORKER_SPINNING;
            break;
         case 43:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_LIST_MISSING_ID;
            break;
         case 44:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_IMAGE_STORE_NEW_DIRECTORY_ERROR;
            break;
         case 45:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_ENTITY_EMPTY_WARNING;
            break;
         case 46:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_CAPTION_DECODE_ERROR;
            break;
         case 47:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_ENTITY_MALFORMED_WARNING;
            break;
         case 48:
            exceptionType = ExceptionType.EXCEPTION_TYPE_HINT_COULD_NOT_BE_SHOWN;
            break;
         case 49:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_UNEXPECTED_ERROR;
            break;
         case 50:
            exceptionType = ExceptionType.EXCEPTION_TYPE_WATCH_GREY_SCREEN;
            break;
         case 51:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INVALID_INCOGNITO_CLIENT_STATE;
            break;
         case 52:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INVALID_GET_ACCOUNTS_LIST_IDENTITY;
            break;
         case 53:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ENTITY_FRAMEWORK_INVALID_ENTITY_KEY;
            break;
         case 54:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ENTITY_FRAMEWORK_MISSING_ENTITY_KEY;
            break;
         case 55:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SUGGEST_SERVICE_NON_NIL_DATA_FAILED_UTF8_CONVERSION;
            break;
         case 56:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SUBSCRIPTION_STATE_ENTITY_MISSING;
            break;
         case 57:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SUBSCRIPTION_NOTIFICATION_SETTING_ENTITY_MISSING;
            break;
         case 58:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SURVEY_STATE_ENTITY_MISSING;
            break;
         case 59:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FLOATYBAR_RESIZE_ANIMATION_FRAME_ERROR;
            break;
         case 60:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IDENTITY_IS_NULL;
            break;
         case 61:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UPLOAD_TRANSCODER_EXCEPTION;
            break;
         // Trace for isInRange(62): the label matches directly, the constant is stored, break
         // leaves the switch, and the return gives true. The label value is exactly the int the
         // caller passed, with no offset or scaling applied anywhere, so case 62 answers for 62
         // and for nothing else.
         case 62:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PHOTO_UPLOAD_ERROR;
            break;
         case 63:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_LIST_STORE_NIL_USER;
            break;
         case 64:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PDG_BUY_FLOW_ERROR;
            break;
         case 65:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NIL_ACCOUNT_ITEM_RENDERER_DURING_SIGNIN;
            break;
         case 66:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_UPLOAD_ERROR;
            break;
         case 67:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_GENERIC_ERROR;
            break;
         case 68:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_URL_GENERATION_ERROR;
            break;
         case 69:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INTERACTION_LOGGING_ERROR;
            break;
         case 70:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VOICE_SEARCH_ERROR;
            break;
         case 71:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IDENTITY_IS_NULL_FALLBACK_LOGIC;
            break;
         case 72:
            exceptionType = ExceptionType.EXCEPTION_TYPE_STORIES_CREATION_ERROR;
            break;
         case 73:
            exceptionType = ExceptionType.EXCEPTION_TYPE_STORIES_CREATION_WARNING;
            break;
         case 74:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_ERROR;
            break;
         case 75:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_WARNING;
            break;
         case 76:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IDENTITY_IS_NULL_EVENT_LOGGING_SERVICE;
            break;
         case 77:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IDENTITY_IS_NULL_ATTESTATION_CHALLENGE_SERVICE;
            break;
         // Last number of the first run. The next label is 80, so 79 has no case: isInRange(79)
         // falls to default, leaves exceptionType null and returns false. If this break were
         // removed, a call with 78 would run on into the assignment under case 80 and still return
         // true, because that constant is also non-null.
         case 78:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_DISCREPANCY_RETRY_FAILURE_COUNT;
            break;
         // The second run starts at 80 and continues without a gap to 118, covering 39 accepted
         // numbers. Any number from 80 through 118 finds its own label in this run and returns
         // true.
         case 80:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_CLIENT_STATE_ERROR;
            break;
         case 81:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ACCOUNT_SCOPED_COMMAND_ERROR;
            break;
         case 82:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_ASSET_DOWNLOAD_ERROR;
            break;
         case 83:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_ASSET_UNZIP_ERROR;
            break;
         case 84:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_PARENT_O_AUTH_REFRESH_ERROR;
            break;
         case 85:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_BLOCKING_TOKEN_REFRESH_ERROR;
            break;
         case 86:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_TOKEN_REFRESH_WARNING;
            break;
         case 87:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_ASSET_REMOVE_ERROR;
            break;
         case 88:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_CONTINUATIONS_RESPONSE_ERROR;
            break;
         case 89:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_HOME_SCREEN_RENDERER_ERROR;
            break;
         case 90:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_NO_IMAGE_URL;
            break;
         case 91:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_PROFILE_DATA_FETCH_ERROR;
            break;
         case 92:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_OFFLINE_REFRESH_TOKEN_ERROR;
            break;
         case 93:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_PLAYER_TOKEN_ERROR;
            break;
         case 94:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_APPROVED_MODE_CHANGE;
            break;
         case 95:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_EMPTY_HOME;
            break;
         case 96:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_OFFLINE_PURGE_FAILED;
            break;
         case 97:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_FLOW_RESPONSE_ERROR;
            break;
         case 98:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_FLOW_PLAYBACK_ERROR;
            break;
         case 99:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_ACCOUNTS_LIST_ERROR;
            break;
         // Worked case inside the second run: isInRange(100) matches here, stores a non-null
         // constant and returns true. By contrast, isInRange(-100) matches no label at all,
         // because no case is negative, so it reaches default and returns false.
         case 100:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_COMMAND_RESULT_ERROR;
            break;
         case 101:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_PROFILE_IMAGE_ERROR;
            break;
         case 102:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_INVALID_ACCOUNT_TYPE_ERROR;
            break;
         case 103:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_UNICORN_SIGN_IN_ERROR;
            break;
         case 104:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_SET_EMAIL_OPTIN_SETTING_ERROR;
            break;
         case 105:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_GET_EMAIL_OPTIN_SETTING_ERROR;
            break;
         case 106:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_SET_ONBOARDING_HISTORY_SETTING_ERROR;
            break;
         case 107:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_INVALID_HEADER_BACKGROUND_ASSET_ERROR;
            break;
         case 108:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_FAILED_TO_LOAD;
            break;
         case 109:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_NO_NAVIGATION_ENDPOINT;
            break;
         case 110:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_INVALID_PROGRAM_DATE;
            break;
         case 111:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_INVALID_COMPUTED_PROGRAM_DATE;
            break;
         case 112:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_RENDERER_HAS_NO_MAPPED_VIEW_CONTROLLER;
            break;
         case 113:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_FAST_ZAP_PLAYER_FAILURE;
            break;
         case 114:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNPLUGGED_EMPTY_COLLECTION_VIEW;
            break;
         case 115:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BLOCKS_BINDING_ERROR;
            break;
         case 116:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GENERIC_WEB_VIEW_WARNING;
            break;
         case 117:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_GET_REEL_WATCH_SEQUENCE_ERROR;
            break;
         // Last number of the second run. The following label is 120, so 119 has no case, and
         // isInRange(119) returns false through default. The numbers on either side of a hole are
         // still accepted: 118 and 120 both return true.
         case 118:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_HOME_CATEGORY_DROPPED_WARNING;
            break;
         // The third run starts here and continues with no gap through 226, covering 107 accepted
         // numbers. A case added for 119 would join this run to the previous one, and nothing else
         // in the method would need to change, since the return only tests for null.
         case 120:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BLOB_STORAGE_MIGRATION_ERROR;
            break;
         case 121:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INTERACTION_LOGGING_WARNING;
            break;
         case 122:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BLOB_STORAGE_MIGRATION_WARNING;
            break;
         case 123:
            exceptionType = ExceptionType.EXCEPTION_TYPE_COMPRESSING_REQUEST_FAILED;
            break;
         case 124:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IOS_PLAYER_MODULE_EXCEPTION;
            break;
         case 125:
            exceptionType = ExceptionType.EXCEPTION_TYPE_IOS_EMBEDDED_PLAYER_CRASH;
            break;
         case 126:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BAD_REQUEST_RESPONSE_FOR_COMPRESSED_REQUEST;
            break;
         case 127:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SERVER_CANT_HANDLE_COMPRESSION_TYPE;
            break;
         case 128:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SCOPED_USER_DEFAULTS_MIGRATION_ERROR;
            break;
         case 129:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SCOPED_USER_DEFAULTS_MIGRATION_WARNING;
            break;
         case 130:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VIDEO_MISSING_CO_WATCHABILITY;
            break;
         case 131:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_ERROR;
            break;
         case 132:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BACKGROUND_TASK_UNSUCCESSFUL;
            break;
         case 133:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ATTESTATION_CHALLENGE_PROVIDER_WARNING;
            break;
         case 134:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADSENSE_ASSOCIATION_SESSION_URL_ERROR;
            break;
         case 135:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ENQUEUE_BULK_ACTION_ERROR;
            break;
         case 136:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_WARNING;
            break;
         case 137:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_ERROR;
            break;
         case 138:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUTH_FAILURE_ERROR;
            break;
         case 139:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BROWSE_ACTION_BAR_ERROR;
            break;
         case 140:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BROWSE_CONTENT_RENDERER_ERROR;
            break;
         case 141:
            exceptionType = ExceptionType.EXCEPTION_TYPE_COMMIT_UPLOAD_VIDEO_ERROR;
            break;
         case 142:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DELETE_PLAYLIST_ERROR;
            break;
         case 143:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DELETE_VIDEO_ERROR;
            break;
         case 144:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EDIT_PLAYLIST_ERROR;
            break;
         case 145:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FETCH_COMMENTS_ERROR;
            break;
         case 146:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FETCH_CREATOR_VIDEO_ERROR;
            break;
         // Trace for isInRange(148): control goes to this label, the assigned constant is
         // non-null, break exits the switch, and the return yields true. Changing which constant a
         // case assigns, as long as it stays an enum constant, would not change any result this
         // method gives.
         case 147:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MISSING_COMMENTS_CONTENTS;
            break;
         case 148:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UPDATE_CREATOR_CHANNEL_ERROR;
            break;
         case 149:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UPDATE_METADATA_ERROR;
            break;
         case 150:
            exceptionType = ExceptionType.EXCEPTION_TYPE_URL_RESOLVE_ERROR;
            break;
         case 151:
            exceptionType = ExceptionType.EXCEPTION_TYPE_STREAMING_WATCH_WATCHNEXT_TIMEOUT;
            break;
         case 152:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INLINE_PLAYBACK_MULTIPLE_PLAYBACKS;
            break;
         case 153:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SUBMIT_CLAIM_TAKEDOWN_RESOLUTION_ERROR;
            break;
         case 154:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ACCEPT_DELEGATE_INVITATION_ERROR;
            break;
         case 155:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UPDATE_CREATOR_DELEGATES_ERROR;
            break;
         case 156:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VALIDATE_CREATOR_DELEGATES_ERROR;
            break;
         case 157:
            exceptionType = ExceptionType.EXCEPTION_TYPE_APPEAL_TOU_VIOLATION_ERROR;
            break;
         case 158:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FETCH_ACCOUNT_SETTINGS_ERROR;
            break;
         case 159:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SET_ACCOUNT_SETTINGS_ERROR;
            break;
         case 160:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_RESPONSE_HYDRATION_FAILED;
            break;
         case 161:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_LINKIFIED_PREVIEW_ERROR;
            break;
         case 162:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ACCOUNT_ERROR_SCREEN;
            break;
         case 163:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RETRIEVING_ACCOUNTS_ERROR;
            break;
         case 164:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SWITCH_ACCOUNT_ERROR;
            break;
         case 165:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EDIT_VIDEO_ERROR;
            break;
         case 166:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_BROWSE_ERROR;
            break;
         case 167:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FETCH_METADATA_EDITOR_ERROR;
            break;
         case 168:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NO_NETWORK;
            break;
         case 169:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GENERIC_INNERTUBE_SERVER_ERROR;
            break;
         case 170:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GENERIC_ACCOUNT_ERROR;
            break;
         case 171:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NO_CHANNEL_ERROR;
            break;
         case 172:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PERMISSION_DENIED;
            break;
         case 173:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_TOPIC_SEARCH_SUGGESTIONS_ERROR;
            break;
         case 174:
            exceptionType = ExceptionType.EXCEPTION_TYPE_COMMENT_RENDERER_ERROR;
            break;
         case 175:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_UPLOAD_FEEDBACK_ERROR;
            break;
         case 176:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RECORD_NOTIFICATION_INTERACTION_ERROR;
            break;
         case 177:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_UPLOAD_VIDEO_FORM_ERROR;
            break;
         case 178:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GNP_DEVICE_TOKEN_LIFECYCLE_ERROR;
            break;
         case 179:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FAILED_GEL_DISPATCH;
            break;
         case 180:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_CONTROLLERS_UNCAUGHT_EXCEPTION;
            break;
         case 181:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PANEL_MISSING_CONTENT;
            break;
         case 182:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATE_PROMOTION_ERROR;
            break;
         case 183:
            exceptionType = ExceptionType.EXCEPTION_TYPE_STORE_PROMOTION_CREATION_ERROR;
            break;
         case 184:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SKELETON_FILLER_BLOCK_CALL_ERROR;
            break;
         case 185:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_ERROR;
            break;
         case 186:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_PROJECT_LOAD_ERROR;
            break;
         case 187:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_INVALID_STATE_ERROR;
            break;
         case 188:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CLEARCUT_LOG_EVENT_BUILDER_IDENTITY_ERROR;
            break;
         case 189:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNSUPPORTED_PERMISSIONS_COMMAND_ERROR;
            break;
         case 190:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_CONTROLLERS_UNHANDLED_PROMISE_REJECTION;
            break;
         case 191:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_AUTHENTICATION_ERROR;
            break;
         case 192:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_CONTROLLERS_CACHE_WARNING;
            break;
         case 193:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GHATS_REQUEST_FAILED;
            break;
         case 194:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NOTIFICATION_CHIME_PAYLOAD_ERROR;
            break;
         case 195:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_PAGE_CONTROLLER_ERROR;
            break;
         case 196:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_VIDEO_INGESTION_ERROR;
            break;
         case 197:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_WATCH_FRAGMENT_ERROR;
            break;
         case 198:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEQUEUE_REUSABLE_CELL_CRASH;
            break;
         case 199:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NOTIFICATION_LOAD_IMAGE_ERROR;
            break;
         case 200:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CROSS_DEVICE_TRACKING_NO_PING;
            break;
         case 201:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_EFFECT_CONTROL_INPUT_ERROR;
            break;
         case 202:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_SEQUENCER_ERROR;
            break;
         case 203:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_SET_ACTIVE_ERROR;
            break;
         case 204:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_PANE_MANAGER_ERROR;
            break;
         case 205:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_PANE_DESCRIPTOR_ERROR;
            break;
         case 206:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_NOTIFICATION_MODULE_ERROR;
            break;
         case 207:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CREATION_SELECT_LOCATION_ERROR;
            break;
         case 208:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_EDITOR_EXPORT_ASSET_ERROR;
            break;
         case 209:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_STICKER_GESTURE_ROTATION_ERROR;
            break;
         case 210:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_SEARCH_SUGGESTIONS_ERROR;
            break;
         case 211:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UPLOAD_STORE_USER_SETTINGS_ERROR;
            break;
         case 212:
            exceptionType = ExceptionType.EXCEPTION_TYPE_USABLE_DISK_SPACE_FETCH_ERROR;
            break;
         case 213:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CANONICAL_ENTITY_KEY_SERIALIZATION_ERROR;
            break;
         case 214:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_FLY_IN_CELLS_ERROR;
            break;
         case 215:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_EMERGENCY_BUFFER_WARNING;
            break;
         case 216:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_EMERGENCY_BUFFER_ERROR;
            break;
         case 217:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DATA_SOURCE_RETURNING_NIL_CELL;
            break;
         case 218:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PROTO_PARSING_ERROR;
            break;
         case 219:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LIVE_CHAT_INTERACTIVITY_WIDGET_ERROR;
            break;
         case 220:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ATTACH_OAUTH_TOKEN_TO_NON_GOOGLE_DOMAIN_REQUEST_ERROR;
            break;
         case 221:
            exceptionType = ExceptionType.EXCEPTION_TYPE_TRY_TO_AUTHORIZE_REQUEST_WITH_NO_HOST_ERROR;
            break;
         case 222:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATE_GOOGLE_DOMAIN_REGEX_MATCHER_ERROR;
            break;
         case 223:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEQUEUE_NIL_REUSABLE_CELL;
            break;
         case 224:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_OVERFLOW_MENU_ERROR;
            break;
         case 225:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_BLOCKS_SIGNAL_SUBSCRIPTION_ERROR;
            break;
         // Last number of the third run. The labels jump from 226 to 229, so neither 227 nor 228
         // has a case; isInRange(227) and isInRange(228) each reach default and return false. This
         // is the only place in the switch where two consecutive numbers are missing.
         case 226:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ASCOLLECTION_ASSERTION_FAILURE;
            break;
         // The fourth and final run goes from 229 through 448 with no further holes, covering 220
         // accepted numbers. Together the four runs give 79 + 39 + 107 + 220 = 445 accepted
         // numbers out of the 449 values from 0 to 448.
         case 229:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_GEN_ENTRY_POINT_ERROR;
            break;
         case 230:
            exceptionType = ExceptionType.EXCEPTION_TYPE_WATCH_PAGE_NO_PLAYBACK;
            break;
         case 231:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_GALLERY_MEDIA_FETCH_ERROR;
            break;
         case 232:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_MULTI_SELECT_TRANSCODING_ERROR;
            break;
         case 233:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INTERNAL_RUNTIME;
            break;
         case 234:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEVELOPER_MISCONFIGURATION;
            break;
         case 235:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LIVE_CREATION_UNCAUGHT_EXCEPTION;
            break;
         case 236:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_GEN_APPLY_ASSET_ERROR;
            break;
         case 237:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RETRIEVE_SIGNIN_AUTHCODE_TIMEOUT;
            break;
         case 238:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FORMATTED_STRING_LABEL_SUBSTRING_ERROR;
            break;
         case 239:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CHANNEL_PAGE_CONTINUATION_COMMAND_ERROR;
            break;
         case 240:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_GEN_VIDEO_PREVIEW_PLAYBACK_ERROR;
            break;
         case 241:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_WRONG_WATCH_PAGE_ERROR;
            break;
         case 242:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_UNKNOWN;
            break;
         case 243:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_VIDEO_REFRESH_SCHEDULER_ERROR;
            break;
         case 244:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BACKGROUND_TASK_TIMEOUT;
            break;
         case 245:
            exceptionType = ExceptionType.EXCEPTION_TYPE_WATCH_PAGE_TIMELY_SHELF_STATE_OBSERVER_HANDLING_FAILURE;
            break;
         case 246:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LIVE_CHAT_STREAMING_ERROR;
            break;
         case 247:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PLAYER_ADS_OVERLAY_API_ERROR;
            break;
         case 248:
            exceptionType = ExceptionType.EXCEPTION_TYPE_KIDS_SHOW_MENU_WRAPPER_COMMAND_ERROR;
            break;
         case 249:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_RPC_FAILURE;
            break;
         case 250:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REAUTH_INVALID_CHALLENGE_PROMPT;
            break;
         case 251:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REAUTH_MISCONFIGURATION;
            break;
         case 252:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PANEL_MISSING_SOURCE_PANEL_IDENTIFIER;
            break;
         case 253:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_STORAGE_FULL_ERROR;
            break;
         case 254:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SSO_ADD_ACCOUNT_NO_GOOGLE_ACCOUNT_FOR_ID;
            break;
         case 255:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_STICKER_CONFIG_HYDRATE_AND_SAVE_ERROR;
            break;
         case 256:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_STICKER_CONFIG_MISSING_ERROR;
            break;
         case 257:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_FILTERS_ERROR;
            break;
         case 258:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_GEN_AI_PLAYGROUND_ERROR;
            break;
         case 259:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EFFECT_LOAD_ERROR;
            break;
         case 260:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EFFECT_PROCESSING_ERROR;
            break;
         case 261:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BCX_SUBMIT_FEEDBACK_INTERESTED_ERROR;
            break;
         case 262:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BCX_SUBMIT_FEEDBACK_NOT_INTERESTED_ERROR;
            break;
         case 263:
            exceptionType = ExceptionType.EXCEPTION_TYPE_WATCH_PANEL_MISSING_VIEW;
            break;
         case 264:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_R2R_UPDATE_FAILURE;
            break;
         case 265:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PANEL_CONTROLLER_NOT_INITIALIZED;
            break;
         // Trace for isInRange(266): the number falls in the final run, finds this label and
         // returns true. The first time any ExceptionType constant is read, Java initializes that
         // enum class, so an accepted call may trigger that setup. A number with no label reads no
         // constant and only takes the default branch.
         case 266:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_IMAGE_LOAD_FAILURE;
            break;
         case 267:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_UNEXPECTED_CONFIGURATION;
            break;
         case 268:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PLAYER_FEATURE_INCOMPATIBILITY;
            break;
         case 269:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_MISSING_UI_CONTAINER;
            break;
         case 270:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEVICE_ROTATION_TIMEOUT;
            break;
         case 271:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_LEAD_FORM_ENTITY_CREATION_FAILURE;
            break;
         case 272:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_LEAD_FORM_ENTITY_READ_FAILURE;
            break;
         case 273:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_LEAD_FORM_ENTITY_UPDATE_FAILURE;
            break;
         case 274:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNEXPECTED_MULTIPLE_CONTROLLERS;
            break;
         case 275:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_INVALID_ENGAGEMENT_PANEL_HEIGHT;
            break;
         case 276:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_INVALID_FORMFILL_LAYOUT_HEIGHT;
            break;
         case 277:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_IMAGE_EDITOR;
            break;
         case 278:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_RENDER_FAILED;
            break;
         case 279:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_INVALID_COMPOSITION;
            break;
         case 280:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_MEMORY_PRESSURE;
            break;
         case 281:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_GRAPH_BUILD_FAILURE;
            break;
         case 282:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_SYSTEM_NOTIFICATION;
            break;
         case 283:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_XENO_ERROR;
            break;
         case 284:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_PLAYBACK_ERROR;
            break;
         case 285:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YT_WORKER_TASKS_MONITORING;
            break;
         case 286:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GMS_DEVICE_COMPLIANCE_CHECK_FAILURE;
            break;
         case 287:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MISSING_BROWSER_FOR_URL;
            break;
         case 288:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNSUPPORTED_CHANNEL_PROFILE_EDITOR_RENDERER;
            break;
         case 289:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CHANNEL_PROFILE_EDITOR_ENDPOINT_MISSING_EDITOR;
            break;
         case 290:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INVALID_CHANNEL_HANDLE_VALIDATION_REGEX;
            break;
         case 291:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PANE_FRAGMENT_INSTANTIATION_FAILURE;
            break;
         case 292:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_COMMAND_MISSING_RESOLVER;
            break;
         case 293:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INTENT_RESOLUTION_FAILURE;
            break;
         case 294:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PIP_ENTRY_ERROR;
            break;
         case 295:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PIP_SET_PARAMS_ERROR;
            break;
         case 296:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_ABOUT_THIS_AD_COMMAND_MISSING_DATA;
            break;
         case 297:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PAGEMONITOR_RX_FAILURE;
            break;
         case 298:
            exceptionType = ExceptionType.EXCEPTION_TYPE_FAB_UNSUPPORTED_OPERATION;
            break;
         case 299:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PUSH_NOTIFICATION_RENDERER_PROCESSING_ERROR;
            break;
         case 300:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NAVIGATION_SIGNAL_STREAM_RX_FAILURE;
            break;
         case 301:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ENTITIES_BACKED_ELEMENT_STORE_FAILURE;
            break;
         case 302:
            exceptionType = ExceptionType.EXCEPTION_TYPE_UNEXPECTED_CELL_FACTORY_CASE;
            break;
         case 303:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_EDITOR_EFFECT_PICKER_ERROR;
            break;
         case 304:
            exceptionType = ExceptionType.EXCEPTION_TYPE_WWA_DELEGATED_COMMAND_NOT_SUPPORTED;
            break;
         case 305:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BACKSTAGE_IMAGE_UPLOAD_ACCOUNT_ID_FAILURE;
            break;
         case 306:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_REELS_SURVEY_ENTITY_SUBMIT_FAILURE;
            break;
         case 307:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_ACCOUNT_ID_FAILURE;
            break;
         case 308:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_PHONE_DIALER_COMMAND_RESULT;
            break;
         case 309:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_SURVEY_ENTITY_SUBMIT_FAILURE;
            break;
         case 310:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_LEAD_FORM_POST_SUBMIT_FAILURE;
            break;
         case 311:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_PLAYER_FULLSCREEN_STATE_ENTITY_ENTER_FAILURE;
            break;
         case 312:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_PLAYER_FULLSCREEN_STATE_ENTITY_EXIT_FAILURE;
            break;
         case 313:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_CLICK_WRAPPER_COMMAND_MISSING_VIEW;
            break;
         case 314:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_SURVEY_ENTITY_DISPLAY_FAILURE;
            break;
         case 315:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_LOG_NOOP_CLICK_COMMAND_MISSING_LOGGER;
            break;
         case 316:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_ENGINE_MISSING_FRAME;
            break;
         case 317:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PAGE_LOADING_WITHOUT_NAVIGATION_SIGNAL;
            break;
         case 318:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LOGGING_SCREEN_CREATED_WHEN_SCREEN_IS_ACTIVE;
            break;
         case 319:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LOGGING_SCREEN_DESTROYED_WHEN_NO_SCREEN_IS_ACTIVE;
            break;
         case 320:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RESETTING_BUFFER_THAT_IS_NOT_EMPTY;
            break;
         case 321:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NAVIGATING_AWAY_FROM_ACTIVE_PAGE_WITHOUT_LOGGING_SCREEN;
            break;
         case 322:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_RECORDING_ERROR;
            break;
         case 323:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_LOGGING_WARNING;
            break;
         case 324:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_STATE_ERROR;
            break;
         case 325:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_COMMAND_HANDLING_ERROR;
            break;
         case 326:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CAMERA_GREEN_SCREEN_ERROR;
            break;
         case 327:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CLIP_EDITOR_ERROR;
            break;
         case 328:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_NO_STREAM_FOUND_ERROR;
            break;
         case 329:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_MISSING_REMIX_SOURCE_ERROR;
            break;
         case 330:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_STATE_SAVE_ERROR;
            break;
         case 331:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_ERROR;
            break;
         case 332:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_INVALID_STATE_ERROR;
            break;
         // Trace for isInRange(333): this label matches, the constant is stored and the method
         // returns true. Integer.MAX_VALUE and Integer.MIN_VALUE both match no label and return
         // false. The switch compares exact int values, so no arithmetic takes place that could
         // wrap a huge number onto one of these cases.
         case 333:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_INVALID_REMIX_DURATION_ERROR;
            break;
         case 334:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_MISSING_METADATA_ERROR;
            break;
         case 335:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_TRACK_BUILD_ERROR;
            break;
         case 336:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_EDITOR_INVALID_STATE_ERROR;
            break;
         case 337:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_INITIALIZATION_ERROR;
            break;
         case 338:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_PREVIEW_SETUP_WARNING;
            break;
         case 339:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_VIDEO_OPEN_WARNING;
            break;
         case 340:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_PENDING_EDITS_WARNING;
            break;
         case 341:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_INVALID_STATE_WARNING;
            break;
         case 342:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_EDITABLE_VIDEO_CREATION_WARNING;
            break;
         case 343:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_TRANSCODE_OPTIONS_ERROR;
            break;
         case 344:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_SETUP_TIMING_WARNING;
            break;
         case 345:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_WARNING;
            break;
         case 346:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_METADATA_EXTRACTION_WARNING;
            break;
         case 347:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRIM_DATA_STORE_WARNING;
            break;
         case 348:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_SEGMENT_IMPORT_ERROR;
            break;
         case 349:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_VIDEO_INGESTION_LOGGING_WARNING;
            break;
         case 350:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_RECORDING_DURATION_CONTROLLER_ERROR;
            break;
         case 351:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_INGESTION_TRANSCODE_OPTIONS_ERROR;
            break;
         case 352:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CREATION_MODE_SELECTION_WARNING;
            break;
         case 353:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_UNSUPPORTED_CREATION_MODE_ERROR;
            break;
         case 354:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_CREATION_MODE_UPDATE_WARNING;
            break;
         case 355:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_SOURCE_VIDEO_FETCH_ERROR;
            break;
         case 356:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_AUDIO_INVALID_START_POINT_ERROR;
            break;
         case 357:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRANSCODE_UNKNOWN_MODE_ERROR;
            break;
         case 358:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRANSCODE_ERROR;
            break;
         case 359:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_TRANSCODE_TIMEOUT_ERROR;
            break;
         case 360:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_NAVIGATION_ERROR;
            break;
         case 361:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_DYNAMIC_CREATION_MISSING_EFFECT_WARNING;
            break;
         case 362:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_DYNAMIC_CREATION_EFFECT_MISMATCH_WARNING;
            break;
         case 363:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_DYNAMIC_CREATION_MISSING_ASSET_DATA_WARNING;
            break;
         case 364:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_MULTIPLE_CREATION_ASSETS_WARNING;
            break;
         case 365:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VIEW_DID_APPEAR_WITHOUT_NAVIGATION_SIGNAL;
            break;
         case 366:
            exceptionType = ExceptionType.EXCEPTION_TYPE_VIEW_WILL_DISAPPEAR_WITHOUT_ALLOWING_EVENTS_TO_PROPAGATE;
            break;
         case 367:
            exceptionType = ExceptionType.EXCEPTION_TYPE_LOGGING_NEW_SCREEN_WHEN_CSN_EXISTS;
            break;
         case 368:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YOUTUBE_ASSISTANT_ERROR;
            break;
         case 369:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BROWSE_PREFETCH_CACHE_FAILURE;
            break;
         case 370:
            exceptionType = ExceptionType.EXCEPTION_TYPE_TAB_RENDERER_MULTIPLE_CONTENTS;
            break;
         case 371:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ROTATION_LOGGER_INVALID_STATE;
            break;
         case 372:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GET_DOWNLOAD_ACTION_COMMAND_FAILURE;
            break;
         case 373:
            exceptionType = ExceptionType.EXCEPTION_TYPE_DEVICE_ID_MISMATCH;
            break;
         case 374:
            exceptionType = ExceptionType.EXCEPTION_TYPE_INTENT_HANDLING_FAILURE;
            break;
         case 375:
            exceptionType = ExceptionType.EXCEPTION_TYPE_GLOBAL_WATCH_LAYOUT_RX_FAILURE;
            break;
         case 376:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PLAYABILITY_CHECK_FAILURE;
            break;
         case 377:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_ENTITY_PROJECTION_TIMEOUT;
            break;
         case 378:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MDX_SESSION_CONNECTING_ON_DIALOG_CLOSE;
            break;
         case 379:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_ENTITY_TRANSFORMER_MISSING;
            break;
         case 380:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_ENTITY_PROJECTION_FAILURE;
            break;
         case 381:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_COMPACT_PLAYLIST_FILLER_ERROR;
            break;
         case 382:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATION_CAMERA_MICROPHONE_PERMISSIONS_REDUNDANT_SCREEN;
            break;
         case 383:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATION_PHOTO_PERMISSIONS_REDUNDANT_SCREEN;
            break;
         case 384:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATION_CAMERA_MICROPHONE_FIRST_TIME_PERMISSIONS_REDUNDANT_SCREEN;
            break;
         case 385:
            exceptionType = ExceptionType.EXCEPTION_TYPE_CREATION_PHOTO_FIRST_TIME_PERMISSIONS_REDUNDANT_SCREEN;
            break;
         case 386:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MUTATE_CREATION_PLAYBACK_FAILURE;
            break;
         case 387:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_MONTAGE_ERROR;
            break;
         case 388:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_EXPORT_ERROR;
            break;
         case 389:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ACCOUNT_CONFIG_GROUP_NOT_RESTORED;
            break;
         case 390:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_VIDEO_REVERSE_ERROR;
            break;
         case 391:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ADS_COMPACT_SURVEY_ERROR;
            break;
         case 392:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUDIO_PICKER_GET_STREAM_URL_ERROR;
            break;
         case 393:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUDIO_PICKER_PLAYER_ERROR;
            break;
         case 394:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSE_CONTROL_MULTI_MODAL_INPUT_CONTROLLER_ERROR;
            break;
         case 395:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSE_CONTROL_IMAGE_UPLOAD_ERROR;
            break;
         case 396:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_EFFECT_SELECTION_ERROR;
            break;
         case 397:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_PLAYBACK_POSITION_ENTITY_TYPE_MISMATCH_WARNING;
            break;
         case 398:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_IMPORT_REMOTE_ASSETS_ERROR;
            break;
         case 399:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PARENTAL_CONTROLS_FETCH_ERROR;
            break;
         // Trace for isInRange(400): it matches here, stores a non-null value, and the result is
         // true. The method reads no field and calls no other method, so the same number gives the
         // same answer whichever thread asks and whenever it asks.
         case 400:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PARENTAL_CONTROLS_MALFORMED_BEDTIME_REMINDER_SETTINGS;
            break;
         case 401:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PARENTAL_CONTROLS_MALFORMED_WATCH_BREAK_REMINDER_SETTINGS;
            break;
         case 402:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_DOWNLOADS_REF_COUNT_TRACKER_INIT_ERROR;
            break;
         case 403:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_DOWNLOADS_REF_COUNT_TRACKER_PLAYLIST_ENTITY_UPDATE_ERROR;
            break;
         case 404:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_IMPORT_ERROR;
            break;
         case 405:
            exceptionType = ExceptionType.EXCEPTION_TYPE_RESOLVE_URL_ERROR;
            break;
         case 406:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_MAIN_VIDEO_ENTITY_TYPE_MISMATCH_WARNING;
            break;
         case 407:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUDIO_WAVEFORM_FETCHER_PARSE_ERROR;
            break;
         case 408:
            exceptionType = ExceptionType.EXCEPTION_TYPE_AUDIO_WAVEFORM_FETCHER_NETWORK_ERROR;
            break;
         case 409:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE;
            break;
         case 410:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PAGE_SYSTEM_ERROR;
            break;
         case 411:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BACKGROUND_PLAYER_SERVICE_FGS_NOT_ALLOWED;
            break;
         case 412:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_ADS_ERROR;
            break;
         case 413:
            exceptionType = ExceptionType.EXCEPTION_TYPE_TIMELINE_BUILD_MEDIA_QUEUE;
            break;
         case 414:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHARED_NAV_SIMULATE_USER_ACTION_SET;
            break;
         case 415:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHARED_NAV_SIMULATE_USER_ACTION_RESOLVE;
            break;
         case 416:
            exceptionType = ExceptionType.EXCEPTION_TYPE_REEL_WATCH_TOP_BAR_RECYCLE_ERROR;
            break;
         case 417:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_COMPACT_VIDEO_FILLER_ERROR;
            break;
         case 418:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PULL_TO_REFRESH_WITHOUT_RELOAD_CONTINUATION_DATA;
            break;
         case 419:
            exceptionType = ExceptionType.EXCEPTION_TYPE_XR_GLASSES_PROJECTED_CONTEXT_ERROR;
            break;
         case 420:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PHONE_CAMERA_PROVIDER_LOADING_ERROR;
            break;
         case 421:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_LIKENESS_ERROR;
            break;
         case 422:
            exceptionType = ExceptionType.EXCEPTION_TYPE_SHORTS_STICKER_CONTROLLER_MISSING_ERROR;
            break;
         case 423:
            exceptionType = ExceptionType.EXCEPTION_TYPE_ELEMENTS_NETWORK_STATUS_BLOCK_ERROR;
            break;
         case 424:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BROWSE_GENERIC_ERROR;
            break;
         case 425:
            exceptionType = ExceptionType.EXCEPTION_TYPE_BROWSE_REQUEST_CANCELLED;
            break;
         case 426:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_STUCK_TRANSFER_VIDEO_RECOVERY;
            break;
         case 427:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEASUREMENT_TOKEN_RESOLUTION_FAILED;
            break;
         case 428:
            exceptionType = ExceptionType.EXCEPTION_TYPE_POSTS_CREATION_IMAGE_PREVIEW_SELECT;
            break;
         case 429:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_CORE_METRICS_LOGGING_ERROR;
            break;
         case 430:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PLAYER_TRANSITION_NIL_RESPONDER_WITH_NO_CSN_ON_NAV_ENDPOINT;
            break;
         case 431:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EMBEDDED_PLAYER_COLD_CONFIG_GROUP_NOT_RESTORED;
            break;
         case 432:
            exceptionType = ExceptionType.EXCEPTION_TYPE_MEDIA_STORE_INVALID_DIMENSIONS;
            break;
         case 433:
            exceptionType = ExceptionType.EXCEPTION_TYPE_EMBEDDED_PLAYER_HOT_CONFIG_FLAG_OVERRIDE_USE_QUIC;
            break;
         case 434:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_KEYFRAME_ERROR;
            break;
         case 435:
            exceptionType = ExceptionType.EXCEPTION_TYPE_OFFLINE_MUSIC_ENTITY_MIGRATION_DIFF;
            break;
         case 436:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_CAMERA_ERROR;
            break;
         case 437:
            exceptionType = ExceptionType.EXCEPTION_TYPE_NOTIFICATION_DIRECT_REPLY_EXECUTION_ERROR;
            break;
         case 438:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_BLOCK_UNAVAILABLE;
            break;
         case 439:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_BLOCK_CAPABILITY_UNSUPPORTED;
            break;
         case 440:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_BLOCK_EXECUTION_FAILED;
            break;
         case 441:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_MDX_CONNECT_TIMEOUT;
            break;
         case 442:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_JOIN_SESSION_TIMEOUT;
            break;
         case 443:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_FEEDBACK_PARAMS_INJECTION_FAILED;
            break;
         case 444:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_MDX_DISCONNECTED_CLIENT_INTERFERENCE;
            break;
         case 445:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_MDX_DISCONNECTED_NETWORK_OR_CHANNEL;
            break;
         case 446:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_MDX_DISCONNECTED_SESSION_REJECTED;
            break;
         case 447:
            exceptionType = ExceptionType.EXCEPTION_TYPE_YTLABS_PARTY_GAMES_MDX_DISCONNECTED_RECEIVER_INITIATED;
            break;
         // Largest accepted number. isInRange(448) returns true, while isInRange(449) or anything
         // higher has no label, falls to default and returns false. A new number above 448 needs
         // its own case placed after this one and before default.
         case 448:
            exceptionType = ExceptionType.EXCEPTION_TYPE_PRODUCER_CLIENT_AGENT_CHAT_ERROR;
            // This break matters more than the others because it is the only one followed directly
            // by default. Without it, a call with 448 would run on into the default branch,
            // overwrite the constant with null and return false. Removing any other single break
            // leaves every result unchanged, since falling through only reaches the next case's
            // non-null assignment.
            break;
         // Catches every int without a label: all negatives, the holes 79, 119, 227 and 228, and
         // everything above 448. Storing null here is what turns those numbers into a false result
         // at the return.
         default:
            exceptionType = null;
      }

      // Turns the switch's choice into the verifier's answer: true when a case stored a constant,
      // false when default stored null. For example, isInRange(226) returns true and
      // isInRange(227) returns false. The chosen constant is neither returned nor kept, so the
      // switch acts only as a membership test over the listed numbers.
      return exceptionType != null;
   }
}
