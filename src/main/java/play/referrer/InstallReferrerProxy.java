/*
 * Client-side binder proxy for the Play Store install-referrer service. newRequestParcel writes
 * the interface token, and transactForReferrer sends that parcel as transaction code 1 and returns
 * the reply. The request parcel is always recycled. The reply is recycled when a RuntimeException
 * is thrown; otherwise the caller owns it and must recycle it.
 */
package play.referrer;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** Proxy for the Play Store binder. */
public class InstallReferrerProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
        this.descriptor = "com.google.android.finsky.externalreferrer.IGetInstallReferrerService";
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final Parcel transactForReferrer(Parcel send) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, send, reply, 0);
            reply.readException();
        } catch (RuntimeException ex) {
            reply.recycle();
            throw ex;
        } finally {
            send.recycle();
        }
        return reply;
    }

    public final Parcel newRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }
}
