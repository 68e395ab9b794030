/*
 * Stateless probe helpers. Clock checks read currentTimeMillis once and print whether later reads
 * are earlier, equal or later; getters return the current time as a new Date; loops count to ten;
 * several methods always throw a RuntimeException around a checked "Failed" exception; and static
 * methods print "Hello". There are no fields, so every method works alone and can run in any
 * order.
 */
package com.kk.game.booster.lite.guarde.clock;

import java.util.Date;

public class TimerProbe {
    public static void printIntro(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Each call yields a new Date for that instant, so values from separate calls are never the
     * same object.
     */
    public Date getOpenDate() {
        return new Date();
    }

    /**
     * Takes one reading into beforeMs, then compares it with up to two fresh readings. Reads of
     * 6000, 5999 print "Time travelling" right away.
     */
    public void checkClockSpan() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            // Printed only when the second and third reads both equal beforeMs, meaning no
            // millisecond boundary was crossed.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Always exits after ten iterations; nothing is returned or stored.
     */
    public void spinSlot() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public static void printNote(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The catch always runs because the try always throws, and the rethrown RuntimeException
     * carries the original as its cause.
     */
    public void throwAbort() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void checkClockAlign() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printLine(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Makes no drift or skew calculation; the result depends only on the ordering of successive
     * readings.
     */
    public void checkClockSkew() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinPause() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void checkClockSync() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printTitle(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Returns the time of the call; callers that need a stable end time must keep this object.
     */
    public Date getCloseDate() {
        return new Date();
    }

    public void spinYield() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public static void printHeader(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockBias() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public void spinQueue() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Like the other throwing helpers, it never returns normally and needs no throws clause.
     */
    public void throwCancel() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
