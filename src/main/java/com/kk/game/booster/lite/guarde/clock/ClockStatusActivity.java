/*
 * Android activity that inflates one layout on creation and carries helpers that do not depend on
 * each other. Several methods compare successive clock readings and print one of three lines,
 * getters return the time of the call, loops count to ten, several methods always throw a wrapped
 * exception, and static methods print "Hello". No fields exist, so calls share no state and need
 * no order beyond the activity's own lifecycle.
 */
package com.kk.game.booster.lite.guarde.clock;

import android.app.Activity;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.R;

import java.util.Date;

public class ClockStatusActivity extends Activity {
    /**
     * super.onCreate must come before setContentView so the framework finishes its setup before
     * the layout resource replaces the content view.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_zagdsf5);
    }

    /**
     * Prints exactly one line per call. If reads give 5000 then 4990, the first branch prints
     * "Time travelling" and the else-if never runs, so there is no third read.
     */
    public void checkClockLag() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the moment of this call rather than any stored value, so repeated calls give a new
     * object each time.
     */
    public Date getBootDate() {
        return new Date();
    }

    /**
     * Ten increments of a local counter with no side effect; the value is lost on return.
     */
    public void spinIdle() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void checkClockTrend() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Static, so it can be called without an activity instance. The args parameter is never read.
     */
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockBalance() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinCooldown() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date getPauseDate() {
        return new Date();
    }

    public void checkClockOffset() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printOutro(String[] args) {
        System.out.println("Hello");
    }

    public Date getLaunchDate() {
        return new Date();
    }

    /**
     * Always throws. The original checked Exception stays reachable through getCause() on the
     * RuntimeException.
     */
    public void throwStartupError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwResumeError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Performs no subtraction; only the order of the clock reads decides which message prints.
     */
    public void checkClockDelta() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwBootError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public Date getResumeDate() {
        return new Date();
    }

    public void verifyClockBalance() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinWarmup() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void throwLaunchError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printSplash(String[] args) {
        System.out.println("Hello");
    }

}
