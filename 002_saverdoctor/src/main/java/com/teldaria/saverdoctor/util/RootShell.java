/*
 * Starts one su process on first need and keeps it. isRootAvailable caches whether su answered,
 * runCommand writes scripts to its stdin, and cleanup ends the process and clears the cache. All
 * three are synchronized on the instance, so commands from several threads are written one at a
 * time. A shutdown hook runs cleanup when the VM exits.
 */
package com.teldaria.saverdoctor.util;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * One long-lived "su" shell. Root is asked for once; the answer is kept until cleanup(), after
 * which the next call asks again.
 */
public class RootShell {
    /** How long su may take to answer, for example while the user decides on its prompt. */
    private static final long ANSWER_TIMEOUT_MS = 10000;
    private static RootShell instance;

    private Process process;
    private DataOutputStream input;
    /**
     * Null means root has not been asked for yet; true or false is the cached answer until
     * cleanup.
     */
    private Boolean rooted;

    private RootShell() {
        // CleanupRunnable is given this instance so the hook can end the shell.
        Runtime.getRuntime().addShutdownHook(new Thread(new CleanupRunnable(this)));
    }

    public static synchronized RootShell getInstance() {
        if (instance == null) {
            instance = new RootShell();
        }
        return instance;
    }

    public synchronized boolean isRootAvailable() {
        if (rooted == null) {
            rooted = open();
        }
        return rooted;
    }

    /**
     * Starts su and has it echo; root is granted when the echo comes back in time.
     */
    private boolean open() {
        try {
            process = Runtime.getRuntime().exec("su");
            input = new DataOutputStream(process.getOutputStream());
            input.writeBytes("echo 0\n");
            input.flush();
            StreamReaderThread reader = new StreamReaderThread(this,
                    new DataInputStream(process.getInputStream()));
            reader.start();
            // join returns when the reader finishes or when the timeout runs out; a reader that is
            // still alive means su never echoed in time.
            reader.join(ANSWER_TIMEOUT_MS);
            // A finished reader alone is not enough: the process must also still be running, since
            // an su that has exited cannot take commands.
            if (!reader.isAlive() && isRunning()) {
                return true;
            }
        } catch (IOException e) {
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see the interruption.
            Thread.currentThread().interrupt();
        }
        // Every failure path ends the half-opened process and resets the state.
        cleanup();
        return false;
    }

    private boolean isRunning() {
        try {
            // exitValue throws while the process is still running, so the exception means it is
            // alive.
            process.exitValue();
            return false;
        } catch (IllegalThreadStateException e) {
            return true;
        }
    }

    /**
     * Sends the script to the root shell; false without root or when the shell is gone.
     */
    public synchronized boolean runCommand(String script) {
        if (!isRootAvailable()) {
            return false;
        }
        try {
            // A trailing newline is added when missing so the shell runs the last line. The call
            // returns once the script is written, not when it finishes running.
            input.writeBytes(script.endsWith("\n") ? script : script + "\n");
            input.flush();
            return true;
        } catch (IOException e) {
            // A failed write means the shell is gone. cleanup clears rooted, so the next call asks
            // for root again.
            cleanup();
            return false;
        }
    }

    public synchronized void cleanup() {
        if (process != null) {
            try {
                // The shell is asked to exit before it is destroyed; a failed write is ignored
                // because destroy follows anyway.
                input.writeBytes("exit\n");
                input.flush();
            } catch (IOException e) {
            }
            process.destroy();
        }
        process = null;
        input = null;
        rooted = null;
    }
}
