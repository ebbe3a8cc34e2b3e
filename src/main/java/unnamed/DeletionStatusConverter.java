/*
 * Turns an integer code into a DeletionStatus constant through method a, as the bdia contract
 * requires. DeviceStatusList keeps one shared instance of it as DELETION_STATUS_CONVERTER.
 */
package unnamed;

final class DeletionStatusConverter implements bdia {
    public DeletionStatusConverter() {
    }

    // Unrecognized values fall back to DELETION_STATUS_UNKNOWN.
    @Override
    public final Object a(int enumValue) {
        DeletionStatus result = null;
        // For example, 2 gives DELETED, while 7 matches no case, leaves result null and returns
        // the fallback.
        switch (enumValue) {
            case 0:
                result = DeletionStatus.DELETION_STATUS_UNKNOWN;
                break;
            case 1:
                result = DeletionStatus.ACTIVE;
                break;
            case 2:
                result = DeletionStatus.DELETED;
                break;
        }
        if (result == null) {
            return DeletionStatus.DELETION_STATUS_UNKNOWN;
        }
        return result;
    }
}
