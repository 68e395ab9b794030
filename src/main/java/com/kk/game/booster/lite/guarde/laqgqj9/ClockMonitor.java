/*
 * Collects helpers that print fixed text, compare wall-clock reads, create Date values, throw
 * wrapped exceptions or spin briefly. Nothing is stored in fields, so every method works alone and
 * the order of calls does not matter.
 */
package com.kk.game.booster.lite.guarde.laqgqj9;

import java.util.Date;

public class ClockMonitor {
    public static void sayHelloOne(String[] args) {
        // Prints Hello on its own line to System.out; args is unused, so any array or null is
        // accepted.
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloThree(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFour(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloFive(String[] args) {
        System.out.println("Hello");
    }
    public void raiseWrappedOne() {
        // A checked Exception is created and caught immediately, then rethrown unchecked with it
        // as cause, so every call ends in a RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void spinOne() {
        // Counts i from 0 to 9 and discards it; the method has no effect other than the time it
        // takes.
        for (int i = 0; i < 10; i++) { }
    }
    public void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateOne() {
        // Returns a new Date holding the millisecond time at construction; two calls give separate
        // objects.
        return new Date();
    }
    public void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }
    public void raiseWrappedThree() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseWrappedFive() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowOne() {
        // Only this first read is kept; each test below reads the clock again.
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            // Reached only if the system clock moves backward between the two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // Needs the third read to equal initialTime: with initialTime 1000, a second read of
            // 1000 and a third of 1001 skip this and print the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkTimeFlowTwo() {
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseWrappedSix() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void checkTimeFlowThree() {
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
