/*
 * Holds helpers whose main effect is throwing. Several methods raise a checked Exception and at
 * once convert it into a RuntimeException, so callers see an unchecked failure with the original
 * as its cause. Other methods return fresh Date snapshots, print a clock-direction verdict or loop
 * a fixed ten times, and none of them keeps state.
 */
package com.kk.game.booster.lite.guarde.probe;

import java.util.Date;

public class FailureInjector {
    public static void sayHello(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Catching Exception here catches exactly the one just thrown. Rethrowing it wrapped means the
     * method needs no throws clause, and getCause() on the caught wrapper gives back the "Failed"
     * exception.
     */
    public void throwWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        long prev = System.currentTimeMillis();
        if (System.currentTimeMillis() < prev) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == prev) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Returns a new Date per call, stamped with the current time to the millisecond.
     */
    public Date currentDate() {
        return new Date();
    }

    public Date pickDate() {
        return new Date();
    }

    public void failWrapped() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date pickDateAgain() {
        return new Date();
    }

    public Date fetchDate() {
        return new Date();
    }

    public Date timestampNow() {
        return new Date();
    }

    public Date currentTimeValue() {
        return new Date();
    }

    public Date nowDate() {
        return new Date();
    }

    public Date snapshotDate() {
        return new Date();
    }

    /**
     * Runs ten empty passes and reads or writes no state.
     */
    public void spinOne() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinTwo() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinThree() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinFour() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinFive() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinSix() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }

    public void spinSeven() {
        for (int idx = 0; idx < 10; idx++) {
        }
    }
}
