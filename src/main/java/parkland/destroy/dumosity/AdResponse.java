package parkland.destroy.dumosity;

/**
 * A successful answer of the app's HTTP client: the status code and the body text.
 */
public class AdResponse {

    private final int code;
    private final String body;

    public AdResponse(int code, String body) {
        this.code = code;
        this.body = body;
    }

    public int getCode() {
        return code;
    }

    public String getBody() {
        return body;
    }
}
