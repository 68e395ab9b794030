/*
 * Android activity that shows one layout when created and offers helpers that do not depend on
 * each other: clock checks that print one of three lines, getters that return the current time,
 * short counting loops, a method that always throws, and static "Hello" printers. The class has no
 * fields, so no state is shared and the helpers can be called in any order once an instance
 * exists.
 */
package com.kk.game.booster.lite.guarde.clock;

import android.app.Activity;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.R;

import java.util.Date;

public class ClockCheckActivity extends Activity {
    /**
     * Calls the superclass first, which the framework requires, and only then inflates the layout
     * resource as the activity's whole screen.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_aamuwu20_activity_xfmjyc2);
    }

    /**
     * Each call builds a new Date holding the wall-clock time in milliseconds at that moment, so
     * two calls made a moment apart can differ.
     */
    public Date getCurrentDate() {
        return new Date();
    }

    /**
     * Compares one clock reading with later ones, and each condition calls currentTimeMillis
     * again. For "stood still", the third read must also equal the first: reads of 1000, 1000 and
     * 1001 print "moving forward".
     */
    public void checkClockMonotonic() {
        long nowMs = System.currentTimeMillis();
        // Only true if the wall clock was set back between the reads, because currentTimeMillis
        // follows system time, not a monotonic counter.
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getBuildDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void checkClockDrift() {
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
     * Never returns normally. The checked Exception with message "Failed" becomes the cause of the
     * RuntimeException, so callers need no throws clause.
     */
    public void throwWrappedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Counts from 0 to 10 in ten steps and returns nothing; no time is meant to pass.
     */
    public void busyWait() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date readDate() {
        return new Date();
    }

    public void spinLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void runEmptyLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void checkClockStable() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date fetchDate() {
        return new Date();
    }

    public void idleLoop() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Ignores args, so a null or empty array still prints "Hello".
     */
    public static void printGreeting(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public static void printSalute(String[] args) {
        System.out.println("Hello");
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public void verifyClockMonotonic() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNowDate() {
        return new Date();
    }
}
