/*
 * Gives each screen a lifecycle registry driven from its own callbacks, a store of view models
 * that outlives configuration changes, and short toast messages. Lifecycle events are raised after
 * super on create, start and resume, and before super on pause, stop and destroy, so observers
 * count as started only while the activity is. View models are built by reflection on first
 * request and kept in the store. The store is handed to the next instance through the
 * non-configuration instance and cleared only when the screen really finishes.
 */
package base;

import android.app.Application;
import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;

/** The app's screens: a lifecycle for their observers, their view models, and short messages. */
public class BaseActivity extends com.zennerel.talletra.fueller.rabfak.niffered.ballasts.macaco.BaseActivity
        implements LifecycleOwner {
    private final LifecycleRegistry lifecycle = new LifecycleRegistry(this);
    private ViewModelStore viewModels = new ViewModelStore();

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** The screen's view model of that type, made once with the Application. */
    public <T extends ViewModel> T getViewModel(Class<T> type) {
        // The key is the class's full name, so each screen holds at most one view model per type.
        ViewModel model = viewModels.get(type.getName());
        // isInstance is false for null, so a missing entry leads to a new instance being built
        // here.
        if (!type.isInstance(model)) {
            try {
                // The type needs a public constructor taking only an Application; otherwise the
                // reflective exception becomes an IllegalArgumentException.
                model = type.getConstructor(Application.class).newInstance(getApplication());
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("Cannot create " + type.getName(), e);
            }
            viewModels.put(type.getName(), model);
        }
        return type.cast(model);
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** Hands the view models on to the screen that replaces this one after a configuration change. */
    @Override
    public Object onRetainNonConfigurationInstance() {
        return viewModels;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The retained store is restored before super.onCreate, so view models asked for during
        // creation come from the previous instance; on a first launch this is null and the
        // instanceof check skips it.
        Object retained = getLastNonConfigurationInstance();
        if (retained instanceof ViewModelStore) {
            viewModels = (ViewModelStore) retained;
        }
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // On a rotation the store lives on in the next instance, so it must not be emptied here.
        if (!isChangingConfigurations()) {
            viewModels.clear();
        }
        super.onDestroy();
    }
}
