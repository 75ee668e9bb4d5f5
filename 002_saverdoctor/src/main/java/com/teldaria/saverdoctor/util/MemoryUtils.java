/*
 * Reports memory in kilobytes: free memory from ActivityManager, total memory from /proc/meminfo,
 * and a used percentage that combines the two.
 */
package com.teldaria.saverdoctor.util;

import android.app.ActivityManager;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

public class MemoryUtils {
  public static long getAvailableMemory(ActivityManager am) {
    ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
    am.getMemoryInfo(mi);

    // availMem is in bytes, so dividing by 1024 gives kilobytes to match the meminfo figure.
    return mi.availMem / 1024;
  }

  public static long getTotalMemory() {
	  // Stays 0 if opening, reading or parsing fails, since the exception is only printed.
	  long totalMemory = 0L;
	    
	    BufferedReader reader = null;
		try {
			reader = new BufferedReader(new FileReader("/proc/meminfo"), 8);
		    String line = reader.readLine();
		    int start = line.indexOf(':');
		    int end = line.indexOf('k');
		    // For a first line "MemTotal: 2048000 kB", the text between ':' and 'k' trims to
		    // "2048000".
		    line = line.substring(start + 1, end).trim();
		    totalMemory = Integer.parseInt(line);
		} catch (Exception e) {
	            e.printStackTrace();
	    } finally {
	            if(reader != null){
	            try {
	                    reader.close();
	            } catch (IOException e) {
	                    e.printStackTrace();
	            }
	    }
	}
		return totalMemory;
	}

  public static int getUsedMemoryPercent(ActivityManager am) {
    long available = MemoryUtils.getAvailableMemory(am);
    long total = MemoryUtils.getTotalMemory();
    // For example, 512000 kB free of 2048000 kB total gives 100 - 25 = 75 percent used.
    return 100 - (int) (100.0F * available / total);
  }
}
