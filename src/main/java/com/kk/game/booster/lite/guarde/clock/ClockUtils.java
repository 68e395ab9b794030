/*
 * Offers the same kinds of members as the other classes in this package: static greetings, clock
 * comparisons that print a message, fresh Date getters, always-throwing methods and empty loops.
 * No field exists, so calls are independent and need no order.
 */
package com.kk.game.booster.lite.guarde.clock;

import java.util.Date;

public class ClockUtils {
    /**
     * Prints the same fixed line as the other four greet methods; the arguments array is never
     * read.
     */
    public static void greetFirst(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetSecond(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetThird(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetFourth(String[] arguments) {
        System.out.println("Hello");
    }

    public static void greetFifth(String[] arguments) {
        System.out.println("Hello");
    }

    public void checkClockStall() {
        // The first reading fixes the baseline, and the if and else-if each call the clock again.
        // A "stood still" result therefore needs the third reading to still equal it.
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void verifyClockOrder() {
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped() {
        try {
            // Always thrown and caught here, which turns the checked Exception into an unchecked
            // one; throwWrapped, raiseRuntime and rethrowCause behave the same way.
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getCurrentDate() {
        return new Date();
    }

    public Date getNow() {
        return new Date();
    }

    public void detectTimeJump() {
        final long timestamp = System.currentTimeMillis();
        if (System.currentTimeMillis() < timestamp) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == timestamp) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseRuntime() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getUtcDate() {
        // A Date holds only a millisecond count, so this returns the same kind of value as
        // getSystemDate and getNow; each call builds a new object.
        return new Date();
    }

    public Date getSystemDate() {
        return new Date();
    }

    public void rethrowCause() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void spinWait() {
        // Runs ten empty iterations with no side effects; the method returns nothing and changes
        // no state.
        for (int i = 0; i < 10; i++) {}
    }

    public void busyWait() {
        for (int i = 0; i < 10; i++) {}
    }

    public void pauseLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void idleLoop() {
        for (int i = 0; i < 10; i++) {}
    }

    public void tickLoop() {
        for (int i = 0; i < 10; i++) {}
    }
}
