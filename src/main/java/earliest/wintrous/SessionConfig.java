/*
 * Holds session settings for Gson, with three constructors that all start retryCount, apiKey,
 * ratio and cacheTtl at zero or empty and timeout at 6. They differ only in how endpoint and
 * sessionToken are set. Several alias setters funnel into setMessage, which writes sessionToken,
 * or into setRetryCount, so callers can use their own names.
 */
package earliest.wintrous;

import StringLookup.StringLookup;

import com.google.gson.annotations.SerializedName;

public class SessionConfig {

    @SerializedName("dvfndb")
    private String endpoint;

    @SerializedName("e")
    private int retryCount;

    @SerializedName("a")
    private String apiKey;

    @SerializedName("g")
    private double ratio;

    @SerializedName("fxs")
    private String sessionToken;

    @SerializedName("qhdw")
    private int timeout;

    /**
     * cacheTtl has no getter or setter, so outside Gson it keeps the 0 every constructor gives it.
     */
    @SerializedName("ohss")
    private long cacheTtl;

    /**
     * The no-argument form takes endpoint from StringLookup.lookup, while the other two take it
     * from the caller.
     */
    public SessionConfig() {
        this.endpoint = StringLookup.lookup("", "");
        this.retryCount = 0;
        this.apiKey = "";
        this.ratio = 0.0d;
        this.sessionToken = "";
        this.timeout = 6;
        this.cacheTtl = 0;
    }

    public double getRatio() {
        return this.ratio;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setMessage(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setRatio(double ratio) {
        this.ratio = ratio;
    }

    /**
     * Returns sessionToken, the field every setMessage alias writes.
     */
    public String getDescription() {
        return this.sessionToken;
    }

    public String getEndpoint() {
        return this.endpoint;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
    }

    public String getApiKey() {
        return this.apiKey;
    }

    /**
     * Returns timeout, which stays 6 unless setTimeout or Gson changes it.
     */
    public int getLevel() {
        return this.timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public int getRetryCount() {
        return this.retryCount;
    }

    /** The ad loaders' names for {@link #setMessage} and {@link #setRetryCount}. */
    public void setAdSourceName(String message) {
        setMessage(message);
    }

    public void setPlacementId(String message) {
        setMessage(message);
    }

    public void setPayload(String message) {
        setMessage(message);
    }

    /** The screens' names for {@link #setMessage}. */
    public void setLabel(String message) {
        setMessage(message);
    }

    public void setEndPage(String message) {
        setMessage(message);
    }

    /**
     * The status ends up in retryCount, so setStatus(3) makes getRetryCount() return 3.
     */
    public void setStatus(int status) {
        setRetryCount(status);
    }

    public SessionConfig(String endpoint) {
        StringLookup.lookup("", "");
        this.retryCount = 0;
        this.apiKey = "";
        this.ratio = 0.0d;
        this.sessionToken = "";
        this.timeout = 6;
        this.cacheTtl = 0;
        this.endpoint = endpoint;
    }

    /**
     * Same defaults as the other constructors, except that sessionToken comes from the argument
     * instead of being empty.
     */
    public SessionConfig(String endpoint, String sessionToken) {
        StringLookup.lookup("", "");
        this.retryCount = 0;
        this.apiKey = "";
        this.ratio = 0.0d;
        this.timeout = 6;
        this.cacheTtl = 0;
        this.endpoint = endpoint;
        this.sessionToken = sessionToken;
    }
}
