/*
 * An empty Binder that returns itself as its binder, giving subclasses the service-side half of
 * the interface.
 */
package play.referrer;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** Base stub for the install-referrer service. */
public class InstallReferrerStub extends Binder implements IInterface {
    public InstallReferrerStub() {}

    @Override
    public IBinder asBinder() {
        return this;
    }
}
