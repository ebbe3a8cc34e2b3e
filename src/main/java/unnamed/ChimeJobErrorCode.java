package unnamed;

/**
 * Why a notification job failed; its name() is logged with the job's result.
 */
public enum ChimeJobErrorCode {
    CHIME_JOB_NOT_FOUND_FAILURE,
    MAX_NOTIFICATION_REFRESH_RETRY_COUNT_REACHED,
    REFRESH_NOTIFICATION_JOB_EMPTY_THREAD_ID,
    REFRESH_NOTIFICATION_JOB_FAILED_TO_LOAD_IMAGES
}
