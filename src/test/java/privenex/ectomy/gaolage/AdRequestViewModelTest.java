/*
 * Checks the daily request cap of AdRequestViewModel through PreferenceStore. With today's
 * timestamp and a stored count of 4, a request goes out and no result is set yet. With a count of
 * 5, the next request is refused at once: the result becomes the refusal text and the stored count
 * stays at 5.
 */
package privenex.ectomy.gaolage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.talletra.merge.fun.avatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import storage.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
public class AdRequestViewModelTest {

    @Test
    public void aSixthRequestOnTheSameDayIsRefused() {
        AdRequestViewModel model = new AdRequestViewModel(RuntimeEnvironment.getApplication());
        // Storing the current time makes the stored count belong to today.
        PreferenceStore.putLong(R.string.ngAIteeRRE, System.currentTimeMillis());
        PreferenceStore.putInt(R.string.nMlNNAevVVMem, 4);
        model.requestAd(1, "ad");
        assertNull("the fifth request is sent, its answer comes later", model.resultLiveData.getValue());

        PreferenceStore.putInt(R.string.nMlNNAevVVMem, 5);
        model.requestAd(1, "ad");
        assertEquals("the refusal message (hidden, so empty)", "", model.resultLiveData.getValue());
        assertEquals(5, PreferenceStore.getInt(R.string.nMlNNAevVVMem, 0));
    }
}
