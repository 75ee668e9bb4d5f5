/*
 * Process-wide singleton that turns the app's relayed battery broadcasts into BatteryStatus
 * objects and passes them to its listeners. register subscribes BatteryStatusRelay to the private
 * relay action, and parses any intent that registerReceiver returns. The relay then calls
 * parseBatteryIntent for fresh readings or notifyListeners to replay lastStatus. Listener changes
 * and notifications synchronize on the listener list, and a newly added listener is sent the last
 * reading at once.
 */
package com.teldaria.saverdoctor.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.teldaria.saverdoctor.prefs.BatteryPrefs;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class BatteryStatusManager {

  private static BatteryStatusManager instance;
  /** Application context of the caller. */
  private Context appContext;
  private BroadcastReceiver batteryReceiver = new BatteryStatusRelay(this);
  private List listeners = new LinkedList();
  BatteryStatus lastStatus;

  /**
   * The context matters only on the first call; later calls ignore their argument.
   */
  public static BatteryStatusManager getInstance(Context context) {
    if (instance == null) {
      synchronized (BatteryStatusManager.class) {
        if (instance == null) {
          instance = new BatteryStatusManager(context);
        }
      }
    }
    return instance;
  }

  private BatteryStatusManager(Context context) {
    // Holds the application context, so the singleton keeps no activity alive.
    this.appContext = context.getApplicationContext();
  }

  public void register() {
    IntentFilter filter = new IntentFilter();
    // Listens only for the relay action that ChargeStateReceiver rebroadcasts, not the system
    // BATTERY_CHANGED; its extras are the system ones plus a phase extra.
    filter.addAction("com.teldaria.saverdoctor.ACTION_BATTERY_CHANGED_SEND");
    Intent batteryIntent;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      batteryIntent = this.appContext.registerReceiver(batteryReceiver, filter,
          Context.RECEIVER_NOT_EXPORTED);
    } else {
      batteryIntent = this.appContext.registerReceiver(batteryReceiver, filter);
    }
    if (batteryIntent != null) {
      parseBatteryIntent(batteryIntent);
    }
  }

  public void unregister() {
    // Exceptions are swallowed, so unregistering before register or twice does nothing.
    try {
      this.appContext.unregisterReceiver(this.batteryReceiver);
    } catch (Exception ignored) {
    }
  }

  void parseBatteryIntent(Intent intent) {
    BatteryStatus status = new BatteryStatus();
    status.status = intent.getIntExtra("status", 1);
    status.plugType = intent.getIntExtra("plugged", 0);
    int level = intent.getIntExtra("level", 0);
    // The battery_level stored by ChargeStateReceiver takes precedence over the intent's level, so
    // a level that ChargeStateReceiver forced to 100 reaches listeners.
    level = BatteryPrefs.getInstance(appContext).getInt("battery_level", level);
    status.level = level;
    int temperature = intent.getIntExtra("temperature", 32);
    // A zero or negative temperature is replaced by 32.
    status.temperature = (temperature > 0 ? temperature : 32);
    status.voltage = intent.getIntExtra("voltage", 4000);
    status.technology = intent.getStringExtra("technology");
    status.health = intent.getIntExtra("health", 1);
    notifyListeners(status);
    lastStatus = status;
  }

  void notifyListeners(BatteryStatus status) {
    // Holding the list lock during callbacks makes add and remove from other threads wait until
    // every listener has run.
    synchronized (listeners) {
      Iterator<BatteryStatusListener> it = listeners.iterator();
      while (it.hasNext()) {
        BatteryStatusListener listener = it.next();
        listener.onBatteryChanged(status);
      }
    }
  }

  public void addListener(BatteryStatusListener listener) {
    synchronized (listeners) {
      // A listener already present is not added again, but it still gets the replay below.
      if (!listeners.contains(listener)) {
        listeners.add(listener);
      }
      if (lastStatus != null) {
        listener.onBatteryChanged(lastStatus);
      }
    }
  }

  public void removeListener(BatteryStatusListener listener) {
    synchronized (listeners) {
      listeners.remove(listener);
    }
  }
}
