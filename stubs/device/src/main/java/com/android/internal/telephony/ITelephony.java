package com.android.internal.telephony;

import android.os.IBinder;
import android.os.RemoteException;

/**
 * Compile-only stand-in for a hidden platform member of the app's era, which the device holds and
 * android-all 15 lacks. It holds just the members the app calls and is kept off the test run, where
 * the host's own class is used.
 */
public interface ITelephony {
    int enableApnType(String type) throws RemoteException;

    int disableApnType(String type) throws RemoteException;

    boolean enableDataConnectivity() throws RemoteException;

    boolean disableDataConnectivity() throws RemoteException;

    abstract class Stub {
        public static ITelephony asInterface(IBinder binder) {
            // This always throws here, whereas the platform's generated version wraps the binder
            // in a telephony proxy.
            throw new UnsupportedOperationException();
        }
    }
}
