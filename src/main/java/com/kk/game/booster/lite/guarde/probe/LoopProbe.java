/*
 * Holds stateless probe methods: six that always throw a RuntimeException wrapping a checked
 * exception, seven that each return a new Date for the moment of the call, four empty loops, and
 * three static methods printing Hello. There are no fields, so the methods do not interact.
 */
package com.kk.game.booster.lite.guarde.probe;

import java.util.Date;

public class LoopProbe {
    /**
     * The catch block receives the Exception thrown just above and rethrows it wrapped, so every
     * call ends in an unchecked exception with cause message "Failed".
     */
    public void throwFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFourth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureFifth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    public void throwFailureSixth() {
        try {
            throw new Exception("Failed");
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Each call builds a new Date for the current time; currentDateOld and currentDateStale give
     * the current time too, not an earlier one.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date currentDateNow() {
        return new Date();
    }

    public Date currentDateOld() {
        return new Date();
    }

    public Date currentDateEarlier() {
        return new Date();
    }

    public Date currentDateLatest() {
        return new Date();
    }

    public Date currentDateRecent() {
        return new Date();
    }

    public Date currentDateStale() {
        return new Date();
    }

    /**
     * Iterates ten times doing nothing; no value is returned.
     */
    public void spinLoop() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopAgain() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopOnce() {
        for (int i = 0; i < 10; i++) {
        }
    }

    public void spinLoopTwice() {
        for (int i = 0; i < 10; i++) {
        }
    }

    /**
     * Prints Hello with a line terminator; args may be null since it is never used.
     */
    public static void printHello(String[] args) {
        System.out.println("Hello");
    }

    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }
}
