/*
 * Gathers unrelated helpers that hold no state and do not call one another. Clock checks print a
 * message chosen by comparing a first wall-clock reading with later ones, and error helpers always
 * throw a RuntimeException that wraps a checked Exception. The greeting methods print a fixed
 * line, getTimestamp returns a new Date, and the idle methods run an empty ten-step loop.
 */
package com.kk.game.booster.lite.guarde.screens;

import java.util.Date;

public class DummyGamma {
    public Date getTimestamp() {
        // A new object is built per call, so the result reflects the moment of the call and is not
        // shared.
        return new Date();
    }

    public void checkClockDirection() {
        // Because the comparisons re-read the clock, at least two and at most three readings are
        // taken.
        long t1 = System.currentTimeMillis();
        // A later read falls below t1 only when the system clock is set back between reads.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        // The catch block turns the checked Exception into an unchecked one; execution never
        // leaves this method normally.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Ignores args; null input gives the same output.
     */
    public static void sayHelloTwice(String args[]) {
        System.out.println("Hello");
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

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public void raiseErrorNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Keeping e as the cause preserves the "Failed" message for whoever catches the
            // RuntimeException.
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public void raiseErrorLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleTwice() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void raiseErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinIdleFinal() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleNow() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleLater() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleAgain() {
        // Ten empty passes with no effect.
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void checkClockStability() {
        // Example: t1 = 42 and the next read is 43, so neither earlier test holds and the
        // forward-moving line prints.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
