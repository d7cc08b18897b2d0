package parkland.destroy.dumosity;

/**
 * A successful answer of the app's HTTP client: the body text.
 */
public class AdResponse {

    private final String body;

    public AdResponse(String body) {
        this.body = body;
    }

    public String getBody() {
        return body;
    }
}
