/* Part of the stand-in for the app's backend (see BackendServer): a failure answer {code, msg, data}. */
package backend;

public class ApiException extends RuntimeException {
    private static final long serialVersionUID = 1L;
    /** Missing or wrong field. */
    public static final int BAD_REQUEST = 400;
    /** Missing, unknown or stale token: ErrorHandler.responseFail signs the user out. */
    public static final int TOKEN_INVALID = 401;
    public static final int NOT_FOUND = 404;

    public final int code;
    public final Object data;

    public ApiException(int code, String msg) {
        this(code, msg, null);
    }

    public ApiException(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
