package earliest.wintrous;

import com.google.gson.annotations.SerializedName;

import base.GuideWebView;

public class POPAL extends GuideWebView {

    @SerializedName("k")
    private String key;

    @SerializedName("aohga")
    private ClientInfo client;

    public void setKey(String key) {
        this.key = key;
    }

    public void setClient(ClientInfo clientInfo) {
        this.client = clientInfo;
    }
}
