/*
 * Drives IntegralWallReporter.reportIntegralWallData against a RecordingServer and inspects the
 * JSON bodies it captured. In the first test no replies are queued, so the only request fails, and
 * the test expects nothing further to be sent. In the second test one reply is queued, and the
 * test expects a second request that is not the same event.
 */
package com.zennerel.talletra.exoduses.usure;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.zennerel.talletra.rescind.IntegralWallFloatManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class IntegralWallReporterTest {

    @Test
    public void anEventGoesOutWithTypeTaskAwardAndTimeAndAFailureEndsThere() throws Exception {
        // With no replies queued, the interceptor throws IOException on the first request, so this
        // report fails after its body is recorded.
        RecordingServer server = RecordingServer.install();
        // Taken before the call so the reported eventTime can be checked as a lower bound, since
        // the exact send time is not known.
        long before = System.currentTimeMillis();

        IntegralWallReporter.reportIntegralWallData(23, "t1", 1.5f);
        server.await(1);

        String body = server.bodies.get(0);
        assertTrue(body, body.contains("\"taskId\":\"t1\"") && body.contains("\"eventType\":23") && body.contains("\"award\":1.5"));
        Matcher time = Pattern.compile("\"eventTime\":(\\d+)").matcher(body);
        assertTrue(body, time.find() && Long.parseLong(time.group(1)) >= before);
        // A single body means the failed report was not sent again.
        assertEquals(1, server.bodies.size());
    }

    @Test
    public void anAcceptedInvalidTaskReportPullsANewTask() throws Exception {
        // The one queued reply answers the report; any later request finds the queue empty and
        // fails, but its body is still recorded.
        RecordingServer server = RecordingServer.install("{\"Y6rMqQb8K6R\":1}");
        // Clears the manager's held task data before the report, which is the state in which the
        // test expects a new task to be pulled.
        IntegralWallFloatManager.getInstance().varMIntegralWallData = null;

        IntegralWallReporter.reportIntegralWallData(23, "t1", 0f);
        server.await(2);

        assertEquals(2, server.bodies.size());
        // The second body must be some other request than the event itself.
        assertFalse(server.bodies.get(1), server.bodies.get(1).contains("\"eventType\":23"));
    }
}
