// Stand-in for androidx.lifecycle.ViewModelStore (lifecycle-viewmodel, an AAR not served as a jar).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** The view models of one screen, cleared when the screen is finished. */
public class ViewModelStore {
    private final Map<String, ViewModel> models = new HashMap<>();

    public final void put(String key, ViewModel model) {
        models.put(key, model);
    }

    public final ViewModel get(String key) {
        return models.get(key);
    }

    public final void clear() {
        for (ViewModel model : models.values()) {
            model.clear();
        }
        models.clear();
    }
}
