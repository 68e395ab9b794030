/*
 * Bundles helpers that print a greeting, create Date objects, compare clock reads, throw a wrapped
 * exception or run empty loops. No field holds state, so the methods act independently and can run
 * in any order on any instance.
 */
package com.kk.game.booster.lite.guarde.laqgqj9;

import java.util.Date;

public class ClockSampler {
    /**
     * Writes Hello on a line to standard output; the args array is not read, so it may be null.
     */
    public static void sayHelloOne(String[] args) {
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
    public static void sayHelloSix(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloSeven(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateOne() {
        // A new Date with the current millisecond time is built on every call.
        return new Date();
    }
    public void checkTimeFlowOne() {
        // One read is stored; the less-than test and the equality test each take their own further
        // read.
        final long initialTime = System.currentTimeMillis();

        // Can hold only if the system time is set back, for example by a clock sync, between the
        // first and second reads.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // Depends on the third read alone: initialTime 300 with reads of 300 then 300 prints
            // this, while 300 then 301 prints the forward message.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseWrappedOne() {
        // Every call throws: the catch rewraps the checked Exception as the cause of a
        // RuntimeException.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowTwo() {
        // Identical comparison to checkTimeFlowOne, giving one of three printed lines per call.
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void spinOne() {
        // Loops i from 0 to 9 with an empty body and no effect.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinTwo() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFour() {
        for (int i = 0; i < 10; i++) { }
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
    public void checkTimeFlowFour() {
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public Date currentDateThree() {
        return new Date();
    }
    public void checkTimeFlowFive() {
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
