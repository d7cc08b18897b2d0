package masanao.spuries.rotls;

import java.util.HashMap;

/** An event the overlay SDK reports ({@code app.core.SdkManager.reportEvent}): its fields. */
public class ConfigPayload {

    private HashMap<String, Object> lumping;

    public void setLumping(HashMap<String, Object> lumping) {
        this.lumping = lumping;
    }
}
