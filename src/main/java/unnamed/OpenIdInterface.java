/*
 * Defines a Binder interface with a Stub that turns an IBinder into an OpenIdInterface.
 * asInterface returns a local implementation when the binder has one under the descriptor, and
 * otherwise wraps the binder in Proxy2. Proxy2 sends getOpenId as a parcel transaction with code 1
 * and reads a string back.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    public static abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(IBinder ib) {
            if (ib == null) {
                return null;
            }
            // queryLocalInterface returns an object only when the binder lives in this process and
            // registered under this descriptor; a remote binder yields null and gets the proxy.
            IInterface iInterface = ib.queryLocalInterface("com.heytap.openid.IOpenID");
            if (iInterface == null || !(iInterface instanceof OpenIdInterface)) {
                return new Proxy2(ib);
            }
            return (OpenIdInterface) iInterface;
        }

        static class Proxy2 implements OpenIdInterface {

            public IBinder remote;

            public Proxy2(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            public String getOpenId(String packageName, String key, String signature) {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                String result;
                try {
                    // The token must be the same descriptor the receiving side checks, and the
                    // three strings must be written in this order for the other end to read them
                    // back correctly.
                    data.writeInterfaceToken("com.heytap.openid.IOpenID");
                    data.writeString(packageName);
                    data.writeString(key);
                    data.writeString(signature);
                    remote.transact(1, data, reply, 0);
                    // readException rethrows any exception the remote side wrote into the reply
                    // before the result string is read.
                    reply.readException();
                    result = reply.readString();
                } catch (RemoteException e) {
                    throw sneakyThrow(e);
                } finally {
                    // Both parcels are recycled in finally, so they return to the pool on success
                    // and on failure.
                    reply.recycle();
                    data.recycle();
                }
                return result;
            }

            // Rethrows a checked exception without declaring it.
            @SuppressWarnings("unchecked")
            private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                // T is inferred as RuntimeException at the call site, so the caller need not
                // declare RemoteException; the cast is erased and the original checked exception
                // propagates unchanged, and the return type only lets callers write throw.
                throw (T) thrown;
            }
        }
    }
}
