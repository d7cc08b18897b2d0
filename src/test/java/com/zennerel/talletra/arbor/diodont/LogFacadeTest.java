/*
 * Checks that LogFacade follows the configuration given to AppLogManager. With a DEBUG minimum,
 * the verbose call is dropped and the debug, info, warn and error calls reach the Android log
 * under tag SDK, in that order. With logcat style 1, an exception logs over several lines, and
 * after logcat logging is turned off and reInit runs, further calls add nothing. Both tests read
 * Robolectric's ShadowLog.
 */
package com.zennerel.talletra.arbor.diodont;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LogFacadeTest {

    /**
     * Every setting is shared except the logcat style: DEBUG minimum, debug logging on, two method
     * lines and tag SDK.
     */
    private static LogConfig config(int style) {
        return new LogConfig.Builder().minLogLevel(Log.DEBUG).enableDbgLog(true).setLogcatStyle(style)
                .setMethodCount(2).setLogTag("SDK").build();
    }

    @Test
    public void eachLevelReachesLogWithTheTagAndBelowTheMinimumNothing() {
        AppLogManager.init(config(0));

        // v lies below the DEBUG minimum, so it must not appear. d fills its format arguments,
        // giving "debug 1 d".
        LogFacade.v("hidden %d %s", 0, "v");
        LogFacade.d("debug %d %s", 1, "d");
        LogFacade.info("SDK", "info");
        LogFacade.warn("SDK", "warn");
        LogFacade.error("SDK", "error");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SDK");
        assertEquals(4, logs.size());
        int[] levels = {Log.DEBUG, Log.INFO, Log.WARN, Log.ERROR};
        String[] messages = {"debug 1 d", "info", "warn", "error"};
        for (int i = 0; i < 4; i++) {
            assertEquals(levels[i], logs.get(i).type);
            assertEquals(messages[i], logs.get(i).msg);
        }
    }

    @Test
    public void theLogcatSwitchSilencesAndTheBoxedStylePrintsWithoutLoopingBack() {
        LogConfig config = config(1);
        AppLogManager.init(config);
        LogFacade.e("SDK", new IllegalStateException("boom"));
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("SDK");
        // More than one line for a single exception shows the output is split. The count is kept
        // so it can be compared after logging is switched off.
        assertTrue(logs.size() > 1);
        assertTrue(logs.stream().anyMatch(item -> item.type == Log.ERROR && item.msg.contains("boom")));

        config.setEnableLogcatLog(false);
        AppLogManager.reInit(config);
        LogFacade.e("SDK", "silent");
        assertEquals(logs.size(), ShadowLog.getLogsForTag("SDK").size());
    }
}
