// Stand-in for the Kwai ad SDK's ad request (an ad service, not rebuilt): a tag id and extra parameters.
package com.kwai.network.sdk.loader.common;

import java.util.HashMap;
import java.util.Map;

public class KwaiAdRequest {
    public final String tagId;
    public final Map<String, String> extParams = new HashMap<>();

    public KwaiAdRequest(String tagId) {
        this.tagId = tagId;
    }
}
