/*
 * Plain helper class with no fields, so any instance behaves the same and its methods can run in
 * any order. Instance methods read the system clock and print whether a later reading is earlier,
 * equal or later, return the current time as a Date, or count a local variable to ten. One method
 * always throws a wrapped exception, and static methods ignore their argument and print "Hello".
 */
package com.kk.game.booster.lite.guarde.clock;

import java.util.Date;

public class DiagnosticsHelper {
    /**
     * Static and stateless; the args array is not read, so null is accepted.
     */
    public static void printAlert(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Stores the first reading in beforeMs, then reads the clock again in each condition. Up to
     * three reads can occur, and the message depends on the last one evaluated.
     */
    public void checkClockRate() {
        long beforeMs = System.currentTimeMillis();
        // A later read below beforeMs can only happen if system time moved backwards, for example
        // after a manual or network clock change.
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * The loop always ends after ten increments and leaves nothing behind.
     */
    public void spinRound() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public static void printMessage(String[] args) {
        System.out.println("Hello");
    }

    /**
     * The try block always throws, so the catch always runs and the method ends with a
     * RuntimeException whose cause has the message "Failed".
     */
    public void throwCheckError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printLabel(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Creates a Date for the instant of the call; callers that need one fixed time must keep the
     * returned object.
     */
    public Date getMarkDate() {
        return new Date();
    }

    public void checkClockLeap() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getInitialDate() {
        return new Date();
    }

    /**
     * Same three-way comparison as the other clock checks. Equal readings within the same
     * millisecond lead to "stood still" only if the third read also matches.
     */
    public void checkClockGap() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinPass() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void checkClockJump() {
        long beforeMs = System.currentTimeMillis();
        if( System.currentTimeMillis() < beforeMs){
            System.out.println("Time travelling, woo hoo!");
        } else if ( System.currentTimeMillis() == beforeMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinBurst() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date getStopDate() {
        return new Date();
    }

    public static void printNotice(String[] args) {
        System.out.println("Hello");
    }

    public void spinTick() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinSweep() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public Date getBaseDate() {
        return new Date();
    }

    public static void printBanner(String[] args) {
        System.out.println("Hello");
    }

    public static void printPrompt(String[] args) {
        System.out.println("Hello");
    }
}
