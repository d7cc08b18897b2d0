/*
 * Sends one integral-wall event to the server as its own new request. The method fills the
 * request's wall record with task id, event type, award and time. It shares that record with the
 * report section and posts it through HttpClient, with the result read by ResponseParser. Both
 * success and failure are only logged. The one exception is a successful type 23 event, which also
 * refreshes the wall data.
 */
package com.zennerel.talletra.exoduses.usure;

import com.zennerel.talletra.arbor.diodont.LogFacade;
import com.zennerel.talletra.chlorins.poplitic.ResponseParser;
import com.zennerel.talletra.nudifier.volvox.bollox.HttpClient;
import com.zennerel.talletra.pruners.egracias.guarand.offences.philamot.HttpCallback;
import com.zennerel.talletra.volcan.IntegralWallManager;

import codec.StringDecoder;

public class IntegralWallReporter {

    /**
     * 上报积分墙信息,这里生成一个新的请求来单独上报
     *
     * @param mEventType 事件类型
     * @param taskId     广告墙id
     */
    public static void reportIntegralWallData(int mEventType, String taskId, float award) {

        IntegralWallRequest mIntegralwallRequest = new IntegralWallRequest();
        mIntegralwallRequest.wall.taskId = taskId;
        mIntegralwallRequest.wall.eventType = mEventType;
        mIntegralwallRequest.wall.award = award;
        // The timestamp is client epoch milliseconds, taken when the request is built.
        mIntegralwallRequest.wall.eventTime = System.currentTimeMillis();
        // report.wall and wall now refer to the same Integral object, so both sections carry
        // identical data and any later change shows in both.
        mIntegralwallRequest.report.wall = mIntegralwallRequest.wall;
        ((ResponseParser) HttpClient.post().api(mIntegralwallRequest))
                .request(new HttpCallback<Object>() {
                    @Override
                    public void onHttpSuccess(Object userInfoBean) {
                        LogFacade.d(StringDecoder.decode("", ""),
                            StringDecoder.decode("", "") + mEventType
                                         + StringDecoder.decode("", "") + userInfoBean);
                        //事件类型为 23 时刷新积分墙数据
                        if (mEventType == 23) {
                            // The refresh runs only after the server accepted a type 23 event; a
                            // failed type 23 report leaves the wall data as it was.
                            IntegralWallManager.refreshIntegralWallData(false);
                        }
                    }

                    @Override
                    public void onHttpFail(Throwable error) {
                        // A failure is logged and swallowed with no retry, so that event is not
                        // reported again.
                        LogFacade
                            .d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + error);
                    }
                });
    }

}
