// Stand-in for ExoPlayer's DefaultTrackSelector (a media player, not rebuilt): keeps the parameters it is given.
package com.google.android.exoplayer2.trackselection;

import android.content.Context;

public class DefaultTrackSelector {
    private ParametersBuilder parameters = new ParametersBuilder();

    public DefaultTrackSelector(Context context) {
    }

    public ParametersBuilder buildUponParameters() {
        return parameters;
    }

    public void setParameters(ParametersBuilder parameters) {
        this.parameters = parameters;
    }

    public static class ParametersBuilder {
        public boolean maxVideoSizeSd;

        public ParametersBuilder setMaxVideoSizeSd() {
            maxVideoSizeSd = true;
            return this;
        }
    }
}
