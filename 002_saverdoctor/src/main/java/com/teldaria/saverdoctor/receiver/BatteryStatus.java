/*
 * Mutable holder for one battery reading; BatteryStatusManager fills it and hands it to listeners.
 */
package com.teldaria.saverdoctor.receiver;

public class BatteryStatus
{
  public int status;
  public int level;
  public int temperature;
  public int voltage;
  public int plugType;
  public int health;
  public String technology;

  public String toString()
  {
    return "status:" + this.status + ", plugType:" + this.plugType;
  }
}
