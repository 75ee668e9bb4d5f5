/*
 * Finds running user apps and stops them, choosing per call between an old restart API, a root
 * shell that runs a bundled jar, or the background-kill API. Two filters keep apps out of the
 * running list: a fixed list of system process names held in memory, and an ignore list stored in
 * preferences as one '|'-joined string. The ignore list is seeded once from installed packages
 * found in a built-in list, then read back into a single reused ArrayList. initLists should run
 * before getRunningUserApps, since the system list starts empty.
 */
package com.teldaria.saverdoctor.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;

import com.teldaria.saverdoctor.model.AppInfo;
import com.teldaria.saverdoctor.prefs.AppPrefs;
import com.teldaria.saverdoctor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

/**
 * 操作进程工具类
 */
public class ProcessManager {

    /**
     * Created on the first getInstance call; later calls return it and ignore their context
     * argument.
     */
    private static ProcessManager instance;
    private ActivityManager activityManager;
    private Context context;
    private int sdkVersion;
    private AppPrefs settings;
    private RootShell shell;
    /**
     * getIgnoreList clears and refills this same object, and saveIgnoreList replaces it with the
     * caller's list.
     */
    private ArrayList ignoreList;

    /**
     * Process names that getRunningUserApps never returns; filled by addDefaultSystemPackages.
     */
    private ArrayList systemPackages = new ArrayList();

    public ProcessManager(Context context) {
        // Only the application context is kept, so the long-lived instance does not hold the
        // passed component.
        this.context = context.getApplicationContext();
        this.shell = RootShell.getInstance();
        this.sdkVersion = Build.VERSION.SDK_INT;
        this.activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        settings = AppPrefs.getInstance(this.context);
    }

    public static ProcessManager getInstance(Context context) {
        if (instance == null)
            instance = new ProcessManager(context);
        return instance;
    }

    public void killProcess(String pkgName) {
        // API level 7 and lower use restartPackage; newer levels use the root path when a root
        // shell is available and fall back to killBackgroundProcesses otherwise.
        if (sdkVersion <= Build.VERSION_CODES.ECLAIR_MR1) {
            activityManager.restartPackage(pkgName);
        } else if (shell.isRootAvailable()) {
            this.killProcessAsRoot(pkgName);
        } else {
            activityManager.killBackgroundProcesses(pkgName);
        }
    }

    public boolean killProcessAsRoot(String pkgName) {
        // Builds a shell script that exports the current library path and the jar as CLASSPATH,
        // then starts app_process on the jar's class with "kill" and the package name; the result
        // is runCommand's.
        String jarPath = getJarPath();
        String cmd = String.format("export LD_LIBRARY_PATH=%s\n",
                System.getenv("LD_LIBRARY_PATH"));
        cmd += String.format("export CLASSPATH=%s\n", jarPath);
        cmd += "/system/bin/app_process /system/bin com.teldaria.keeper.RootLocker "
                + " kill " + pkgName + "\n";
        // Escapes every '$' so the shell does not expand it inside the exported values or the
        // package name.
        cmd = cmd.replace("$", "\\$");
        return shell.runCommand(cmd);
    }

    public void resetShell() {
        shell.cleanup();
    }

    private String getJarPath() {
        String jarPath = context.getFilesDir().getAbsolutePath()
                + File.separator + "zt.jar";
        File file = new File(jarPath);

        // The raw resource is copied only when the file is missing, with one retry on failure; the
        // path is returned even if both copies fail.
        if (!file.exists()) {
            boolean success = copyRawResource(R.raw.zt, file, context);
            if (!success) {
                copyRawResource(R.raw.zt, file, context);
            }
        }

        return jarPath;
    }

    /**
     * 资源拷贝。文件已存在且大小一致时不拷贝，返回 false。
     */
    public static boolean copyRawResource(int resourceId, File file,
                                          Context context) {
        boolean ret = false;
        Resources resources = context.getResources();
        // Returns false without copying when the file exists with the same byte length as the
        // resource; a length mismatch overwrites it.
        boolean isExists = file.exists();
        long fileLength = -1L;
        long originalLength = -1L;
        if (isExists) {
            fileLength = file.length();
            AssetFileDescriptor fd = resources.openRawResourceFd(resourceId);
            originalLength = fd.getLength();
            try {
                fd.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (fileLength == originalLength) {
                return false;
            }
        }

        FileOutputStream fout = null;
        InputStream is = null;
        int read = 0;
        byte[] buffer = new byte[1024];
        try {
            // Passing false truncates any existing content instead of appending to it.
            fout = new FileOutputStream(file, false);
            is = resources.openRawResource(resourceId);
            while ((read = is.read(buffer)) > 0) {
                fout.write(buffer, 0, read);
            }
            // Set only after the whole resource is written; any exception during the copy leaves
            // the result false.
            ret = true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fout != null) {
                try {
                    fout.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    /**
     * Being synchronized, concurrent calls process one list at a time.
     */
    public synchronized void killProcesses(ArrayList list) {
        if (list == null) {
            return;
        }
        try {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                AppInfo appInfo = (AppInfo) it.next();
                // Only entries marked checked are killed; an exception from any entry ends the
                // loop and is swallowed, so later entries are skipped.
                if (appInfo.checked) {
                    killProcess(appInfo.getPkgName());
                }
            }
        } catch (Exception e) {
        }
    }

    public void killAllProcesses(ArrayList list) {
        if (list == null) {
            return;
        }
        Iterator it = list.iterator();
        while (it.hasNext()) {
            AppInfo appInfo = (AppInfo) it.next();
            // Every entry is killed whatever its checked flag, and an exception here reaches the
            // caller.
            killProcess(appInfo.getPkgName());
        }
    }

    public ArrayList getIgnoreList() {
        if (ignoreList == null) {
            ignoreList = new ArrayList();
        } else {
            ignoreList.clear();
        }
        String appList = settings.getString("IGNORE_APP_LIST", "");
        if (!TextUtils.isEmpty(appList)) {
            // The pipe is escaped because split takes a regex; for example "a|b|a" becomes [a, b]
            // after the duplicate check below.
            List list = Arrays.asList(appList.split("\\|"));
            for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                String packageName = (String) iterator.next();
                if (!ignoreList.contains(packageName)) {
                    ignoreList.add(packageName);
                }
            }
        }
        return ignoreList;
    }

    /**
     * 系统进程排除在外
     */
    public ArrayList getSystemPackages() {
        return systemPackages;
    }

    public void initLists() {
        initIgnoreList();
        addDefaultSystemPackages();
    }

    /**
     * Appends on every call without clearing, so calling initLists twice duplicates entries, which
     * contains lookups tolerate.
     */
    public void addDefaultSystemPackages() {
        systemPackages.add("com.teldaria.saverdoctor");
        systemPackages.add("com.android.nfc");
        systemPackages.add("com.android.nfc:handover");
        systemPackages.add("com.android.phone");
        systemPackages.add("com.android.settings");
        systemPackages.add("android.process.media");
        systemPackages.add("com.android.launcher");
        systemPackages.add("android.process.acore");
        systemPackages.add("com.android.launcher");
        systemPackages.add("com.android.systemui");
        systemPackages.add("com.google.android.inputmethod.latin");
        systemPackages.add("system");
    }

    public void initIgnoreList() {
        try {
            // Seeding runs once: the flag is written only after the list, so an exception before
            // that leaves it false and the next call retries.
            boolean inited = settings.getBoolean("INIT_IGNORE_LIST", false);
            if (!inited) {
                ArrayList appList = getKnownAppPackages();
                StringBuilder ignoreListStr = new StringBuilder();
                List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
                boolean isFirst = true;
                for (PackageInfo packageInfo : packages) {
                    String packageName = packageInfo.packageName;
                    // Only known packages that are actually installed are kept, joined with '|',
                    // for example "a|b".
                    if (appList.contains(packageName)) {
                        if (isFirst) {
                            ignoreListStr.append(packageName);
                            isFirst = false;
                        } else {
                            ignoreListStr.append("|").append(packageName);
                        }
                    }
                }
                settings.putString("IGNORE_APP_LIST", ignoreListStr.toString());
                settings.putBoolean("INIT_IGNORE_LIST", true);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Package names that seed the ignore list when installed; duplicates do no harm since the list
     * is only used with contains.
     */
    private ArrayList getKnownAppPackages() {
        ArrayList appList = new ArrayList();
        // QQ安全中心
        appList.add("com.tencent.qqpimsecure");
        // QQ
        appList.add("com.tencent.qq");
        appList.add("com.tencent.mobileqq");
        // 微信
        appList.add("com.tencent.mm");
        appList.add("com.xiaomi.channel");
        // 新浪微博
        appList.add("com.sina.weibo");
        appList.add("com.tencent.WBlog");
        // 闹钟
        appList.add("com.android.alarmclock");
        appList.add("com.android.deskclock");
        appList.add("com.alarmclock.xtreme");
        appList.add("com.dianxinos.clock");
        appList.add("com.zdworks.android.zdclock");
        // 日历
        appList.add("com.lgl.calendar");
        appList.add("com.gau.go.launcherex.gowidget.emailwidget");
        // 酷我音乐
        appList.add("cn.kuwo.player");
        // 酷狗音乐
        appList.add("com.kugou.android");
        // 豆瓣FM
        appList.add("com.douban.radio");
        // 多米音乐
        appList.add("com.duomi.android");
        // Google Play Music
        appList.add("com.google.android.music");
        // 天天动听
        appList.add("com.sds.android.ttpod");
        // QQ音乐
        appList.add("com.tencent.qqmusic");
        // 百度音乐
        appList.add("com.ting.mp3.android");
        // 虾米音乐
        appList.add("com.xiami");
        // UC浏览器
        appList.add("com.UCMobile");
        appList.add("com.blovestorm");
        // 输入法
        appList.addAll(SystemUtils.getInputMethodPackages(context));
        // 桌面
        appList.addAll(SystemUtils.getLauncherPackages(context));
        // 安全
        appList.add("com.symantec.mobilesecurity");
        appList.add("com.lookout");
        appList.add("com.nqmobile.antivirus20");
        // 流量
        appList.add("com.foxfi.key");
        // 360安全中心
        appList.add("com.qihoo360.mobilesafe");
        // 邮件
        appList.add("com.nitrodesk.touchdownpro");
        // doubleTwist 跨平台音乐服务
        appList.add("com.doubleTwist.androidPlayerProKey");
        // Slingbox 视频通信设备
        appList.add("com.slingmedia.slingPlayer");
        // 邮件
        appList.add("com.wwongdev.outlookwebmobile");
        // 社交网络
        appList.add("com.myyearbook.m");
        // 信息 短信有关
        appList.add("com.jb.gosms");
        appList.add("com.taggedapp");
        // 社交
        appList.add("jp.naver.line.android");
        appList.add("com.whatsapp");
        appList.add("com.kakao.talk");
        appList.add("com.badoo.mobile");
        // 手机间通话
        appList.add("com.pinger.ppa");
        appList.add("com.iphonestyle.mms");
        appList.add("com.skoutplus.android");
        appList.add("com.sgiggle.production");
        // facebook
        appList.add("com.facebook.katana");
        // skype
        appList.add("com.skype.raider");
        appList.add("com.facebook.orca");
        // twitter
        appList.add("com.twitter.android");
        // 音乐类：
        appList.add("com.pandora.android");
        appList.add("com.maxmpz.audioplayer.unlock");
        appList.add("radiotime.player");
        appList.add("com.doubleTwist.androidPlayer");
        return appList;
    }

    public void saveIgnoreList(ArrayList list) {
        StringBuffer ignoreListStr = new StringBuffer("");
        // The given list becomes the cached ignore list, so a later getIgnoreList clears and
        // refills that same object.
        this.ignoreList = list;
        // Joined with '|' in list order, for example [a, b] gives "a|b"; an empty list stores an
        // empty string.
        for (int i = 0; i < this.ignoreList.size(); i++) {
            String packageName = (String) this.ignoreList.get(i);
            if (i == 0) {
                ignoreListStr.append(packageName);
            } else {
                ignoreListStr.append("|").append(packageName);
            }
        }
        settings.putString("IGNORE_APP_LIST", ignoreListStr.toString());
    }

    public static int randomOffset(int playTime) {
        int random = 5;
        try {
            // The result lies in 5 to playTime + 4, for example 5 to 14 for 10; nextInt throws for
            // playTime <= 0, which leaves the default 5.
            random = new Random().nextInt(playTime) + 5;
        } catch (Exception e) {
        }
        return random;
    }

    public static int orRandomDefault(int orTime) {
        if (orTime <= 0) {
            // Non-positive input is replaced by a random value from 1 to 5; positive input passes
            // through unchanged.
            orTime = new Random().nextInt(5) + 1;
        }
        return orTime;
    }

    /**
     * 当前运行的应用程序
     */
    public ArrayList getRunningUserApps() {
        ArrayList apps = new ArrayList();
        PackageManager pkgManager = null;
        List procList = null;
        ApplicationInfo appInfo;
        AppInfo procInfo;
        try {
            pkgManager = context.getPackageManager();
            procList = activityManager.getRunningAppProcesses();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // If either lookup failed, an empty list is returned.
        if (pkgManager == null || procList == null) {
            return apps;
        }
        ArrayList ignoreList = getIgnoreList();
        ArrayList systemList = getSystemPackages();
        for (Iterator iterator = procList.iterator(); iterator.hasNext(); ) {
            ActivityManager.RunningAppProcessInfo processInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
            // System names are matched against process names, while the ignore list is matched
            // against package names below.
            if (systemList.contains(processInfo.processName)) {
                continue;
            }
            try {
                // The process name is used as the package name, so a name such as "pkg:service"
                // throws NameNotFoundException and that process is skipped.
                appInfo = pkgManager.getApplicationInfo(processInfo.processName,
                        PackageManager.GET_UNINSTALLED_PACKAGES);
                if (appInfo != null) {
                    procInfo = new AppInfo();
                    // Only the package name is filled in on the returned entry.
                    procInfo.setPkgName(appInfo.packageName);
                    if (!ignoreList.contains(appInfo.packageName)) {
                        apps.add(procInfo);
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return apps;
    }

}
