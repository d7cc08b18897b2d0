package com.zennerel.talletra.toilless;

import com.applovin.mediation.MaxRewardedAdListener;

public interface DABBY extends MaxRewardedAdListener {
}
