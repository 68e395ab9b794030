/*
 * Collects standalone helpers that keep no fields and never call each other, so they can run in
 * any order. Error helpers always end by throwing an unchecked exception, clock checks print one
 * of three messages from successive wall-clock readings, greetings print a fixed line, date
 * getters return a fresh Date and idle loops do nothing observable.
 */
package com.kk.game.booster.lite.guarde.filler;

import java.util.Date;

public class FillerFour {
    public void raiseError() {
        // The checked Exception is caught at once and rethrown wrapped, so no throws clause is
        // needed; the caller always gets a RuntimeException whose cause has the message "Failed".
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

    public void checkClockDirection() {
        // t1 is the first of up to three clock reads, since each test below reads the clock again.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never read, so null or empty arrays behave alike.
     */
    public static void sayHelloTwice(String args[]) {
        System.out.println("Hello");
    }

    public Date getTimestamp() {
        // Each call builds a new Date holding the time of that call.
        return new Date();
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloThrice(String args[]) {
        System.out.println("Hello");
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

    public Date getClockDate() {
        return new Date();
    }

    public void spinIdle() {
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

    public void spinIdleOnce() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public Date getStartDate() {
        return new Date();
    }

    public void spinIdleFinal() {
        for (int i = 0; i < 10; i++) {
            // idle loop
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

    public void spinIdleLast() {
        // Ten empty iterations; no state changes and nothing is returned.
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleLater() {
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
