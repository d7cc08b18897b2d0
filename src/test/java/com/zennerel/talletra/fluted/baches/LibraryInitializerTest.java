/*
 * Checks that once LibraryInitializer.init has run, ActivityStack follows activity lifecycles. The
 * stack starts empty, its top is the most recently set-up activity, and destroying activities
 * takes the top back to an earlier one and then to null.
 */
package com.zennerel.talletra.fluted.baches;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;

import com.zennerel.talletra.erection.khakied.malarias.ActivityStack;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LibraryInitializerTest {

    @Test
    public void theActivityStackTracksTheTopActivityOnceTheLibraryIsInitialised() {
        // Init runs before any activity exists, and peek is still null right after it.
        LibraryInitializer.init(RuntimeEnvironment.getApplication());
        ActivityStack stack = ActivityStack.getInstance();
        assertNull(stack.peek());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertSame(first.get(), stack.peek());
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        assertSame(second.get(), stack.peek());

        // Destroying the second activity and resuming the first is expected to bring the first
        // back to the top.
        second.pause().stop().destroy();
        first.resume();
        assertSame(first.get(), stack.peek());
        // Once the last activity is destroyed, the test expects an empty stack again.
        first.pause().stop().destroy();
        assertNull(stack.peek());
    }
}
