/*
 * Watches for this app's own "not responding" state and reports the main thread's stack when it is
 * seen. Calling d starts a repeating check every 500 ms on one background thread. Each check gets
 * the ActivityManager, scans processes in error state, and for a matching entry takes the main
 * thread's stack. A report is built only when that stack differs from the one last stored in d.
 */
package com.facebook.internal.t0.l

import android.app.ActivityManager
import android.content.Context
import android.os.Looper
import android.os.Process
import com.facebook.internal.t0.i_2
import com.facebook.internal.t0.k_2
import com.facebook.internal.t0.n.a
import com.facebook.k0
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

object d {
    private val b = Process.myUid()
    /**
     * One thread runs every scheduled check in turn, so checks never overlap each other.
     */
    private val c = Executors.newSingleThreadScheduledExecutor()
    /**
     * Stack text of the last report, compared against each new stack so one unchanged hang is not
     * reported again on every poll.
     */
    private var d = ""

    private val e = Runnable {
        a()
    }

    private fun a() {
        if (a.d(javaClass)) {
            return
        }
        try {
            // Exception subclasses are dropped and the next poll simply retries; any other
            // Throwable goes to a.b.
            b(k0.c().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
        } catch (e: Exception) {
            /* no op */
        } catch (e: Throwable) {
            a.b(e, javaClass)
        }
    }

    @JvmStatic
    fun b(manager: ActivityManager?) {
        if (a.d(javaClass)) {
            return
        }
        if (manager != null) {
            try {
                val processes = manager.processesInErrorState
                if (processes != null) {
                    for (process in processes) {
                        // Only NOT_RESPONDING entries whose uid equals this process's uid, read
                        // once at load, lead on to a report.
                        if (process.condition != ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING || process.uid != b) {
                            continue
                        }
                        val mainThread = Looper.getMainLooper().thread
                        val stack = k_2.d(mainThread)
                        // Report only when the stack differs from the last reported one
                        if (stack != d && k_2.h(mainThread)
                        ) {
                            // The stack is stored before the report is built, so later polls see
                            // it as already reported.
                            d = stack
                            i_2.a.a(process.shortMsg, stack).g()
                        }
                    }
                }
            } catch (e: Throwable) {
                a.b(e, javaClass)
            }
        }
    }

    @JvmStatic
    fun d() {
        if (a.d(javaClass)) {
            return
        }
        try {
            // A delay of 0 runs the first check at once, then repeats every 500 ms.
            c.scheduleAtFixedRate(e, 0, 500, TimeUnit.MILLISECONDS)
        } catch (e: Throwable) {
            a.b(e, javaClass)
        }
    }
}
