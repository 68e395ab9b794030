/*
 * Holds independent helpers that print greetings, compare successive clock reads, create Date
 * objects, throw wrapped exceptions or loop without effect. No fields exist, so no state is shared
 * and calls need no particular order.
 */
package com.kk.game.booster.lite.guarde.laqgqj9;

import java.util.Date;

public class ClockChecks {
    /**
     * Ignores args, so null works too; writes Hello and a line separator to System.out.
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
    public void checkTimeFlowOne() {
        // Reads the clock once here, then again in each test below, so the tests see different
        // values: with initialTime 1000, later reads of 1000 then 1001 fail both tests and print
        // the forward message.
        final long initialTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateOne() {
        // Builds a fresh mutable Date on every call, set to the current millisecond time.
        return new Date();
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void raiseWrappedOne() {
        // Never returns normally: the checked Exception is rethrown as the cause of a
        // RuntimeException, so no throws clause is needed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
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
    public void raiseWrappedTwo() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDateThree() {
        return new Date();
    }
    public Date currentDateFour() {
        return new Date();
    }
    public void spinOne() {
        // Ten empty iterations; no result and no side effect.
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
    public void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSix() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinSeven() {
        for (int i = 0; i < 10; i++) { }
    }
}
