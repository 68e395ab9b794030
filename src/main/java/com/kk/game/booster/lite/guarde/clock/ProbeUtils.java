/*
 * Stateless helpers with no fields: clock comparisons that print one of three lines, getters that
 * return the time of the call as a Date, loops that count to ten, methods that always throw a
 * wrapped exception, and static "Hello" printers. No method calls another and none stores a
 * result, so they need no call order and affect each other only through standard output.
 */
package com.kk.game.booster.lite.guarde.clock;

import java.util.Date;

public class ProbeUtils {
    public void probeClockStep()
    {
        // beforeMs is the reference, and each following condition performs its own new clock read.
        long beforeMs = System.currentTimeMillis();
        // True only if system time went backwards after beforeMs was taken; currentTimeMillis
        // follows the adjustable wall clock.
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns the current time, not a remembered earlier one; each call allocates a new Date.
     */
    public Date getLastDate() {
        return new Date();
    }

    /**
     * Ten increments of a local counter; the method has no result and changes nothing outside
     * itself.
     */
    public void spinPulse() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void verifyClockFlow() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getNextDate() {
        return new Date();
    }

    /**
     * The checked Exception with message "Failed" becomes the cause, so the method throws
     * unchecked every time it is called.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void spinPause() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Static method whose args array is never touched; it prints the same text for any input,
     * including null.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * With reads 4000, 4000, 4001, neither the "less" nor the "equal" test passes, so "moving
     * forward" prints even though the first two reads matched.
     */
    public void compareClockTicks() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getFirstDate() {
        return new Date();
    }

    public Date getEndDate() {
        return new Date();
    }

    public void checkClockOrder() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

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

    public Date getStartDate() {
        return new Date();
    }

    public void runIdleCount() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void throwRuntimeFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Exactly one of the three messages prints per call, chosen by up to three successive clock
     * reads.
     */
    public void inspectClock() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Despite the name, nothing is retried: the exception is thrown once and escapes as a
     * RuntimeException.
     */
    public void throwRetry() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }
}
