/*
 * Command-line entry point that changes Android app state through system services. main stores the
 * arguments in static fields, then run reads a verb and one target. The verbs are enable, disable
 * and kill, matched ignoring case. enable and disable switch a component's enabled state through
 * the package manager, and kill force-stops a package through the activity manager. Any extra
 * arguments and unknown verbs are ignored.
 */
package com.teldaria.keeper;

import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_DISABLED;
import static android.content.pm.PackageManager.COMPONENT_ENABLED_STATE_ENABLED;

import android.app.ActivityManagerNative;
import android.content.ComponentName;
import android.content.pm.IPackageManager;
import android.os.Build;
import android.os.ServiceManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class RootLocker {
	
	/**
	 * Set by main before run reads them.
	 */
	private static int mArgcnt = 0;
	private static String [] mArgs = null;
	
	/**
	 * Set at the start of run, so the component methods rely on run calling them.
	 */
	private IPackageManager mPkgMgr = null;
	
	public static void main(String[] args) throws Exception {		
		mArgcnt = args.length;
		mArgs = args;
		RootLocker locker = new RootLocker();
		locker.run();
	}
	
	private void run() {
		mPkgMgr = IPackageManager.Stub.asInterface(ServiceManager.getService("package"));
		// With fewer than two arguments nothing happens, which keeps mArgs[1] in bounds.
		if (mArgcnt < 2) {
			return;
		}
		String verb = mArgs[0];
		String args = mArgs[1];
		
		if (mArgcnt >= 2) {
			if (verb.equalsIgnoreCase("enable")) {
				enableComponent(args);
			}
			if (verb.equalsIgnoreCase("disable")) {
				disableComponent(args);
			}
			if (verb.equalsIgnoreCase("kill")) {
				killProcess(args);
			}
		}
	}
	
	public boolean killProcess(String packageName) {
		boolean success = false;
		// The reflective branch returns false on any lookup or invoke failure.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// From API 17 forceStopPackage takes a user id, so it is called via reflection
			Class<?> activityManagerClass;
			try {
				activityManagerClass = Class.forName("android.app.IActivityManager");
			} catch (ClassNotFoundException e) {
				return success;
			}
			Method forceStopPackage;
			try {
				forceStopPackage = activityManagerClass.getMethod("forceStopPackage", String.class, int.class);
			} catch (SecurityException e) {
				return success;
			} catch (NoSuchMethodException e) {
				return success;
			}
			// The user id 0 is boxed to an Integer for invoke.
			Object[] args = {packageName, 0};
			try {
				forceStopPackage.invoke(ActivityManagerNative.getDefault(), args);
			} catch (IllegalArgumentException e) {
				return success;
			} catch (IllegalAccessException e) {
				return success;
			} catch (InvocationTargetException e) {
				return success;
			}
		} else {
			try {
				ActivityManagerNative.getDefault().forceStopPackage(packageName, 0);
			} catch (Exception e) {
			}
		}
		// Reached after a successful reflective call, or after the older direct call, whose
		// exceptions are caught above.
		return true;
	}
	
	private void disableComponent(String component) {
		// Expects "package/class"; a null result skips the call silently.
		ComponentName comp = ComponentName.unflattenFromString(component);
		if (comp != null) { 
			try {
				mPkgMgr.setComponentEnabledSetting(
					comp, 
					COMPONENT_ENABLED_STATE_DISABLED, 
					0, 0, "shell:" + android.os.Process.myUid()
				);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	
	private void enableComponent(String component) {
		ComponentName comp = ComponentName.unflattenFromString(component);
		if (comp != null) { 
			try {
				mPkgMgr.setComponentEnabledSetting(
					comp, 
					COMPONENT_ENABLED_STATE_ENABLED, 
					0, 0, "shell:" + android.os.Process.myUid()
				);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
