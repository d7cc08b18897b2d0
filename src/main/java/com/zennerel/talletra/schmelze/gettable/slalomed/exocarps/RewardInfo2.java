package com.zennerel.talletra.schmelze.gettable.slalomed.exocarps;

/** A reward paid to the host: the task and the amount. */
public class RewardInfo2 {
    private String taskId;
    private float rewardMoney;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public float getRewardMoney() {
        return rewardMoney;
    }

    public void setRewardMoney(float rewardMoney) {
        this.rewardMoney = rewardMoney;
    }
}
