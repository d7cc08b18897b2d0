/*
 * Pairs a RewardInfo2 with an event type and a server event type. The two-argument constructor
 * leaves severEventType at 0, and RIGHTIST queues one built with 2 and 25.
 */
package com.zennerel.talletra.schmelze.gettable.slalomed.exocarps;

public class RewardEvent {
    public RewardInfo2 integralBean;
    public int eventType;
    public int severEventType;

    public RewardEvent(RewardInfo2 integralBean, int eventType) {
        this.integralBean = integralBean;
        this.eventType = eventType;
    }

    public RewardEvent(RewardInfo2 integralBean, int eventType, int severEventType) {
        this.integralBean = integralBean;
        this.eventType = eventType;
        this.severEventType = severEventType;
    }
}
