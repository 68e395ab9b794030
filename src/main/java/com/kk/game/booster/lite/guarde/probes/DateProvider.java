/*
 * Supplies the current time as new Date objects from several getters that all behave alike. It
 * also has static greeting printers, rethrow methods that always throw, clock-direction checks and
 * empty ten-step loops. The methods share no state, so none has to be called before another.
 */
package com.kk.game.booster.lite.guarde.probes;

import java.util.Date;

public class DateProvider {

    /**
     * Prints "Hello" and a line break to System.out whatever args holds; greet, sayHello,
     * showHello and displayHello do exactly the same.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void greet(String[] args) {
        System.out.println("Hello");
    }

    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    public static void showHello(String[] args) {
        System.out.println("Hello");
    }

    public static void displayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Throwing and catching in the same block turns a checked Exception into an unchecked
     * RuntimeException; the call never completes normally.
     */
    public void rethrowFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void rethrowError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Each call allocates a separate Date holding the milliseconds since the epoch at that moment,
     * so a caller can modify it without affecting later results.
     */
    public Date getStartDate() {
        return new Date();
    }

    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void checkClockDirection() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getEndDate() {
        return new Date();
    }

    public Date getReleaseDate() {
        return new Date();
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void countToTen() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    public void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {
            // no-op
        }
    }

    /**
     * Compares startTime with fresh readings, so the equal branch needs the second follow-up
     * reading to match startTime exactly.
     */
    public void checkClockSkew() {
        long startTime = System.currentTimeMillis();
        if (System.currentTimeMillis() < startTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == startTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getCloseDate() {
        return new Date();
    }

    /**
     * Returns the call time.
     */
    public Date getCurrentDate() {
        // Date's no-argument constructor reads System.currentTimeMillis(), so this agrees with the
        // clock checks' readings taken at the same moment.
        return new Date();
    }

    public Date getLoadDate() {
        return new Date();
    }
}
