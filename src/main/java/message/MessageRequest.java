package message;

/** A request from the game, sent on the event bus, for an ad prompt worth {@link #getValue()}. */
public class MessageRequest {
    private final String value;

    public MessageRequest(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
