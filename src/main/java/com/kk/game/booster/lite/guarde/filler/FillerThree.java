/*
 * Supplies field-free helpers that share no state and do not call each other. Error helpers always
 * throw a RuntimeException wrapping a checked Exception, and clock checks sort the gap between
 * wall-clock readings into three printed messages. Date getters each return a new Date of the
 * current time, while the idle and greeting methods do nothing beyond an empty loop or a printed
 * line.
 */
package com.kk.game.booster.lite.guarde.filler;

import java.util.Date;

public class FillerThree {
    public void raiseErrorOnce() {
        // Wrapping lets the method stay free of a throws clause while still always failing with
        // cause message "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockTilt() {
        // Later comparisons call the clock again instead of storing a second reading, so the two
        // tests can see different times.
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
     * args is unused, so any array, including null, gives the same output.
     */
    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public Date getTimestamp() {
        // A fresh instance each call means callers may mutate the returned Date without affecting
        // other callers.
        return new Date();
    }

    public void raiseErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getClockDate() {
        return new Date();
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

    public Date getStartDate() {
        // Like the other getters, this returns the current time as of the moment of the call.
        return new Date();
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public void checkClockDrift() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date getSnapshotDate() {
        return new Date();
    }

    public void spinIdleAgain() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void raiseErrorNext() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockJitter() {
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

    public void spinIdle() {
        // Ten iterations with an empty body; returns with nothing changed.
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void raiseErrorLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockLag() {
        long t1 = System.currentTimeMillis();
        // Example: if t1 = 9000 and the next read is 8990 because the system time was set back,
        // this branch prints the time-travel message.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
