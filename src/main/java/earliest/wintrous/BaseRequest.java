package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

import soltaNix.JsonParser;

/**
 * Base of the app's request beans: the client info sent with every request, and the URL it is posted
 * to (not serialised). {@code network.Client.postWithCommonParams} posts {@link #toJson()} to {@link #getUrl()}.
 */
public class BaseRequest {

    @SerializedName("aohga")
    private ClientInfo client;

    private transient String url;

    public void setClient(ClientInfo client) {
        this.client = client;
    }

    public void setClientInfo(ClientInfo client) {
        this.client = client;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String toJson() {
        return JsonParser.toJson(this);
    }
}
