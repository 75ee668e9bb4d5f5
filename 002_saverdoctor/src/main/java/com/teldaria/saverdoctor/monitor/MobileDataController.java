/*
 * Reads and switches mobile data, choosing the method by API level. Above FROYO it calls
 * ConnectivityManager's getMobileDataEnabled and setMobileDataEnabled by reflection. Otherwise it
 * reads TelephonyManager's data state and switches through the ITelephony phone service. The
 * constructor reads the state once into initialState. If the mobile_data settings row can be
 * queried, it wraps the row in a ContentQueryMap whose StatusObserver is attached when listeners
 * are added. One instance is shared.
 */
package com.teldaria.saverdoctor.monitor;

import android.content.ContentQueryMap;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.ServiceManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.android.internal.telephony.ITelephony;
import com.teldaria.saverdoctor.util.AndroidVersion;

import java.lang.reflect.Method;

public class MobileDataController extends ToggleController {
    private static MobileDataController instance;
    private ConnectivityManager connectivity;
    private ContentResolver resolver;
    private ContentQueryMap queryMap;
    private StatusObserver observer;
    /**
     * The first state read, 1 or 0; -1 until then, and later reads never overwrite it.
     */
    int initialState;

    public static synchronized MobileDataController getInstance(Context context) {
        if (instance == null) {
            instance = new MobileDataController(context);
        }
        return instance;
    }

    private MobileDataController(Context context) {
        super(context);
        initialState = -1;
        connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Runs before resolver is set, which works because neither read path uses resolver.
        queryEnabled();
        resolver = context.getContentResolver();

        // Above JELLY_BEAN the row is read from the global settings table, otherwise from secure
        // settings.
        Uri uri = AndroidVersion.sdkInt() > Build.VERSION_CODES.JELLY_BEAN ? Uri
                .parse("content://settings/global") : Settings.Secure.CONTENT_URI;
        Cursor cursor = resolver.query(uri, null, "(name=?)", new String[]{
                "mobile_data"
        }, null);
        // Without a cursor, queryMap and observer stay null and add or remove only update the
        // listener list.
        if (cursor != null) {
            // Keyed by the settings name column and kept updated, so the map tells its observers
            // when the mobile_data row changes.
            queryMap = new ContentQueryMap(cursor, Settings.NameValueTable.NAME,
                    true, null);
            observer = new StatusObserver(this);
        }
    }

    @Override
    public boolean queryEnabled() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            // Reflection failures leave the result false, so an unreadable state is reported as
            // disabled.
            enabled = readMobileDataReflective();
        } else {
            enabled = readMobileDataTelephony();
        }
        state = enabled ? 1 : 0;
        if (initialState == -1) {
            initialState = state;
        }

        return enabled;
    }

    @Override
    public boolean applyEnabled(boolean enabled) {
        boolean success;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            success = setMobileDataReflective(enabled);
        } else {
            success = setMobileDataTelephony(enabled);
        }
        return success;
    }

    @Override
    public void addListener(ToggleListener listener) {
        super.addListener(listener);
        if (queryMap != null) {
            // Runs on every add; java.util.Observable ignores an observer that is already added.
            queryMap.addObserver(observer);
        }
    }

    @Override
    public void removeListener(ToggleListener listener) {
        super.removeListener(listener);
        if (listeners.size() == 0 && queryMap != null) {
            queryMap.deleteObserver(observer);
        }
    }

    // sdkint > 8时使用反射机制查询数据网络状态
    private boolean readMobileDataReflective() {
        boolean dataState = false;
        try {
            // getMethod finds only public methods; any failure, including a missing method or a
            // null result during unboxing, yields false.
            Method method = ConnectivityManager.class.getMethod("getMobileDataEnabled");
            dataState = (Boolean) method.invoke(connectivity);
        } catch (Exception e) {
        }
        return dataState;
    }

    // sdkint > 8时使用反射机制设置数据网络状态
    public boolean setMobileDataReflective(boolean flag) {
        // Starts true and turns false only when the reflective lookup or call throws.
        boolean success = true;
        try {
            Method method = ConnectivityManager.class.getMethod("setMobileDataEnabled",
                    boolean.class);
            method.invoke(connectivity, flag);
        } catch (Exception e) {
            success = false;
        }
        return success;
    }

    // sdkint < 9时使用TelephonyManager查询数据网络状态
    private boolean readMobileDataTelephony() {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(
                Context.TELEPHONY_SERVICE);
        int dataState = telephonyManager.getDataState();
        // Connecting counts as enabled as well as connected.
        return dataState == TelephonyManager.DATA_CONNECTED || dataState == TelephonyManager.DATA_CONNECTING;
    }

    // sdkint < 9时使用ITelephony设置数据网络状态
    public boolean setMobileDataTelephony(boolean flag) {
        // Each call on the phone service may throw, and any exception leaves success false; both
        // branches handle the default APN type before the data connection.
        ITelephony telephonyManager = ITelephony.Stub.asInterface(ServiceManager.getService("phone"));
        boolean success = false;
        try {
            if (flag) {
                telephonyManager.enableApnType("default");
                telephonyManager.enableDataConnectivity();
            } else {
                telephonyManager.disableApnType("default");
                telephonyManager.disableDataConnectivity();
            }
            success = true;
        } catch (Exception e) {
        }
        return success;
    }
}
