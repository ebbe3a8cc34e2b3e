/*
 * Maps a billing response code to an internal failure code, and the boolean affects only code -1.
 */
package unnamed;

final class BillingResponseMapper {
    /**
     * The char literals are numeric: '&' is 38, ' ' is 32, '2' is 50, '!' is 33 and '1' is 49.
     * Code -1 with the flag true gives 27, the same as code 2. Codes 11 and 12 reach the nested
     * switch, and any other code, including 0 and 1, gives 1.
     */
    static int mapResultCode(int responseCode, boolean availableFunctionality) {
        char result;
        switch (responseCode) {
            case -3:
                result = 24;
                return result;
            case -2:
                result = 25;
                return result;
            case -1:
                if (!availableFunctionality) {
                    result = 26;
                    return result;
                }
                result = 27;
                return result;
            case 2:
                result = 27;
                return result;
            case 3:
                result = 28;
                return result;
            case 4:
                result = '&';
                return result;
            case 5:
                result = 30;
                return result;
            case 6:
                result = 31;
                return result;
            case 7:
                result = ' ';
                return result;
            case 8:
                result = '2';
                return result;
            default:
                switch (responseCode) {
                    case 11:
                        result = '!';
                        return result;
                    case 12:
                        result = '1';
                        return result;
                    default:
                        result = 1;
                        return result;
                }
        }
    }
}
