package swat;

/**
 * The result of an authentication request: a number and its text (the values are in cwaapi).
 */
public class ReturnCode {
    private final int code;
    private final String message;

    public ReturnCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
