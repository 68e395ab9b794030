/*
 * Provides independent helpers with no fields or shared state. Static greetings print a fixed
 * line, and date getters return a newly built Date. Error helpers always throw an unchecked
 * exception wrapping a checked one, clock checks print one of three lines based on repeated
 * wall-clock reads, and idle methods loop ten times without effect.
 */
package com.kk.game.booster.lite.guarde.filler;

import java.util.Date;

public class FillerTwo {
    /**
     * args is not read; the output is the same for null, empty or filled arrays.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public void raiseError() {
        // Catching the just-thrown Exception and wrapping it turns a checked failure into a
        // RuntimeException, so the method always exits by throwing.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public Date getClockDate() {
        // Returns a new Date set to the time of this call.
        return new Date();
    }

    public static void sayHelloTwice(String args[]) {
        System.out.println("Hello");
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public Date getTimestamp() {
        return new Date();
    }

    public static void sayHelloThrice(String args[]) {
        System.out.println("Hello");
    }

    public void raiseErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void checkClockSync() {
        // Each branch test reads the clock anew, so t1 is compared with a second and, if needed, a
        // third reading.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            // Reached when the second read is not earlier than t1 and the third equals it, e.g. t1
            // = 700 with later reads 700 and 700.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockStability() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void spinIdleLater() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleAgain() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void raiseErrorNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleTwice() {
        // Empty body: ten passes and no state change.
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleNow() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }
}
