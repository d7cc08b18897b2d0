/*
 * Builds two fixed lists for an avatar screen and publishes each through its own LiveData.
 * loadImagePairs picks one of two sets of three image-resource pairs based on the network country
 * the device reports. loadTextItems builds label/url options, and the first entry's URL is
 * decrypted from a string resource. Both methods only read resources and device info, and each
 * call replaces the list observers last saw.
 */
package privenex.ectomy.gaolage;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.talletra.merge.fun.avatar.R;

import java.util.ArrayList;
import java.util.List;

import soltaNix.BitmapLoader;
import soltaNix.CryptoHelper;
import soltaNix.DeviceInfo;

import model.AvatarCategory;
import model.AvatarOption;

public class AvatarListViewModel extends AndroidViewModel {
    public MutableLiveData<List<AvatarCategory>> imagePairs = new MutableLiveData<>();
    public MutableLiveData<List<AvatarOption>> textItems = new MutableLiveData<>();

    public AvatarListViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadImagePairs() {
        List<AvatarCategory> list = new ArrayList<>();
        Application application = getApplication();
        String country = DeviceInfo.getNetworkCountry(application);

        // TextUtils.equals accepts null, so a missing country does not throw; any value that does
        // not match gets the second set.
        if (TextUtils.equals(country, strings.StringLookup.lookup("", ""))) {
            list.add(new AvatarCategory(R.mipmap.arNLmIRNe, R.mipmap.nglGVvirLImAT));
            list.add(new AvatarCategory(R.mipmap.aEvNALvVNmg, R.mipmap.avAAVEmLm));
            list.add(new AvatarCategory(R.mipmap.aemAVlmR, R.mipmap.aEiAvieEnEm));
        } else {
            list.add(new AvatarCategory(R.mipmap.aVEMMAI, R.mipmap.niVrgVGmg));
            list.add(new AvatarCategory(R.mipmap.ntILvtE, R.mipmap.aGiTRTliTm));
            list.add(new AvatarCategory(R.mipmap.nEGgVgRMeeNe, R.mipmap.aeIaMEliv));
        }
        // setValue delivers synchronously and must be called on the main thread, so these loaders
        // are meant for UI-thread callers.
        imagePairs.setValue(list);
    }

    public void loadTextItems() {
        String path = CryptoHelper.decrypt(getApplication().getString(R.string.aEvNALvVNmg));
        String url = TextUtils.isEmpty(path) ? getApplication().getString(R.string.aEvNALvVNmg) : path;
        List<AvatarOption> list = new ArrayList<>();
        String label = BitmapLoader.getFormattedString(getApplication(), R.string.agvRNLrIGIeLV);
        // Only this first option has a resolved label and a real URL; the rest are filled from the
        // lookup table.
        list.add(new AvatarOption(label, url));
        list.add(new AvatarOption(strings.StringLookup.lookup("", ""), strings.StringLookup.lookup("", "")));
        list.add(new AvatarOption(strings.StringLookup.lookup("", ""), strings.StringLookup.lookup("", "")));
        list.add(new AvatarOption(strings.StringLookup.lookup("", ""), strings.StringLookup.lookup("", "")));
        list.add(new AvatarOption(strings.StringLookup.lookup("", ""), strings.StringLookup.lookup("", "")));
        textItems.setValue(list);
    }
}
