package privenex.ectomy.gaolage;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.solnotia.common_utils.R;
import com.zennerel.talletra.softish.octant.TaskExecutor;

import soltaNix.UniqueId;
import storage.PreferenceStore;

/** Prepares, off the main thread, the ad info the ad layer starts with (the install's user id), then says ready. */
public class AdInfoViewModel extends AndroidViewModel {
    public MutableLiveData<Boolean> readyEvent = new MutableLiveData<>();

    public AdInfoViewModel(Application application) {
        super(application);
    }

    public void load() {
        TaskExecutor.getInstance().executeOnBackground(() -> {
            if (TextUtils.isEmpty(PreferenceStore.getString(R.string.userId, ""))) {
                PreferenceStore.putString(R.string.userId, UniqueId.newId());
            }
            TaskExecutor.getInstance().postToMainThread(() -> readyEvent.setValue(true));
        });
    }
}
