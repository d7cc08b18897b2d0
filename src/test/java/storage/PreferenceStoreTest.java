/*
 * Checks that PreferenceStore keeps values under different string-resource keys apart and gives
 * the default for a key never set. It also checks that a value stored under R.string.userId is
 * found under the plain key "userId".
 */
package storage;

import static org.junit.Assert.assertEquals;

import com.talletra.merge.fun.avatar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    @Test
    public void keepsEachStringResourceKeyApartThoughTheirHiddenValuesAreAllEmpty() {
        PreferenceStore.putString(R.string.userId, "user");
        PreferenceStore.putInt(R.string.arNLmIRNe, 3);
        PreferenceStore.putLong(R.string.nattmteTt, 42L);

        assertEquals("user", PreferenceStore.getString(R.string.userId, ""));
        assertEquals("", PreferenceStore.getString(R.string.gaId, ""));
        assertEquals(3, PreferenceStore.getInt(R.string.arNLmIRNe, 0));
        assertEquals(42L, PreferenceStore.getLong(R.string.nattmteTt, 0L));
        assertEquals("user", PreferenceStore.getString("userId", ""));
    }
}
