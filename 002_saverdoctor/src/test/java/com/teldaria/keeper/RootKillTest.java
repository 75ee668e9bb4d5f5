/*
 * Robolectric tests for the root kill path. The first test replaces the activity and package
 * managers with proxies that record every call. It then checks which commands RootLocker.main
 * turns into manager calls, and that a bad or short argument list makes none. The second test asks
 * the real RootShell for root, proves a command runs as uid 0 through a marker file, and checks
 * that ProcessManager's root kill leaves a jar holding RootLocker in the files folder. It requires
 * su to actually grant root.
 */
package com.teldaria.keeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.ActivityManagerNative;
import android.app.IActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.IPackageManager;
import android.content.pm.PackageManager;

import com.teldaria.saverdoctor.util.ProcessManager;
import com.teldaria.saverdoctor.util.RootShell;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipFile;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RootKillTest.RecordingActivityManagerNative.class)
public class RootKillTest {
    /**
     * Shared by every proxy and test; it is cleared at the start of the test that reads it.
     */
    static final List<String> calls = new ArrayList<>();

    /**
     * Each method except asBinder is logged as its name plus argument list and returns null.
     * asBinder is left out so binder plumbing does not appear in the recorded list.
     */
    static <T> T recorder(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> {
                    if (!method.getName().equals("asBinder")) {
                        calls.add(method.getName() + Arrays.toString(args));
                    }
                    return null;
                }));
    }

    /** The device's activity manager, which the keeper reaches through ActivityManagerNative. */
    @Implements(ActivityManagerNative.class)
    public static class RecordingActivityManagerNative {
        @Implementation
        protected static IActivityManager getDefault() {
            return recorder(IActivityManager.class);
        }
    }

    @Test
    public void keeperCommandsReachThePackageAndActivityManagers() throws Exception {
        calls.clear();
        // Registers the recorder as the "package" binder service, so code that looks that service
        // up gets the proxy.
        ShadowServiceManager.addBinderService("package", IPackageManager.class, recorder(IPackageManager.class));
        try {
            // The upper-case ENABLE checks that letter case is ignored. The bare kill and the
            // unparsable component are expected to add nothing to the recorded calls.
            RootLocker.main(new String[] {"disable", "com.example.game/.Main"});
            RootLocker.main(new String[] {"ENABLE", "com.example.game/.Main"});
            RootLocker.main(new String[] {"kill", "com.example.game"});
            RootLocker.main(new String[] {"kill"});
            RootLocker.main(new String[] {"enable", "not-a-component"});
        } finally {
            // Removes the fake service from Robolectric's static map, so later tests see the
            // normal service list.
            ReflectionHelpers.<Map<String, ?>>getStaticField(ShadowServiceManager.class, "binderServices").remove("package");
        }
        ComponentName main = ComponentName.unflattenFromString("com.example.game/.Main");
        // The calling-package string the recorder expects: "shell:" followed by this process's
        // uid.
        String shell = "shell:" + android.os.Process.myUid();
        // Checks exact order and count: disable, then enable, then force-stop for user 0, with
        // nothing from the last two commands.
        assertEquals(Arrays.asList(
                "setComponentEnabledSetting[" + main + ", " + PackageManager.COMPONENT_ENABLED_STATE_DISABLED + ", 0, 0, " + shell + "]",
                "setComponentEnabledSetting[" + main + ", " + PackageManager.COMPONENT_ENABLED_STATE_ENABLED + ", 0, 0, " + shell + "]",
                "forceStopPackage[com.example.game, 0]"), calls);
    }

    @Test
    public void rootShellRunsCommandsAndTheKillUsesTheKeeperJar() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        RootShell shell = RootShell.getInstance();
        // Clears any cached answer, so this test asks su afresh.
        shell.cleanup();
        assertTrue(shell.isRootAvailable());

        File marker = new File(app.getCacheDir(), "root-ran");
        // runCommand returns as soon as the script is written, so the loop below polls for the
        // file.
        assertTrue(shell.runCommand("echo $(id -u) > " + marker.getAbsolutePath()));
        // Waits up to 100 times 50 ms, about 5 seconds, for the marker to have content.
        for (int i = 0; i < 100 && !(marker.exists() && marker.length() > 0); i++) {
            Thread.sleep(50);
        }
        // A uid of 0 in the file proves the command ran as root.
        assertEquals("0", new String(Files.readAllBytes(marker.toPath())).trim());

        assertTrue(ProcessManager.getInstance(app).killProcessAsRoot("com.example.game"));
        // The kill is expected to have written zt.jar containing the keeper's RootLocker class.
        try (ZipFile jar = new ZipFile(new File(app.getFilesDir(), "zt.jar"))) {
            assertNotNull(jar.getEntry("com/teldaria/keeper/RootLocker.class"));
        }
        // Ends the shell so it does not outlive the test.
        shell.cleanup();
    }
}
