// Stand-in for androidx.lifecycle.ViewModel (lifecycle-viewmodel, an AAR not served as a jar).
package androidx.lifecycle;

public abstract class ViewModel {
    /** Called once when the owner of this model is finished for good. */
    protected void onCleared() {
    }

    final void clear() {
        onCleared();
    }
}
