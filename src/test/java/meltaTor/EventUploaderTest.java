/*
 * Checks that EventUploader.sendMetricsEvent gives a freshly constructed MetricsEvent a non-null
 * URL rather than leaving it unset.
 */
package meltaTor;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import earliest.wintrous.MetricsEvent;

@RunWith(RobolectricTestRunner.class)
public class EventUploaderTest {

    @Test
    public void aMetricsEventWithoutAHeaderIsStillGivenItsUrlAndSent() {
        MetricsEvent event = new MetricsEvent();

        EventUploader.sendMetricsEvent(event);

        assertNotNull(event.getUrl());
    }
}
