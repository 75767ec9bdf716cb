/*
 * Maps the negative feed error codes to messages. Any other code falls to the default branch, so
 * 404 gives "error 404". NETWORK_ERROR has the same value as NETWORK_ERROR_CODE.
 */
package unnamed;

/** Error codes of feed requests and their messages. */
public final class ErrorCode {
    public static final int NETWORK_ERROR = -1;
    public static final int BAD_REPLY = -2;
    public static final int NO_DATA = -3;

    public static String getMessage(int code) {
        switch (code) {
            case NETWORK_ERROR:
                return "network error";
            case BAD_REPLY:
                return "unreadable reply";
            case NO_DATA:
                return "no content";
            default:
                return "error " + code;
        }
    }
}
