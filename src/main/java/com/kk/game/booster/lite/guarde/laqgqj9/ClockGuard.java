/*
 * Provides unconnected helpers that print greetings, compare clock reads, throw wrapped exceptions
 * or run empty loops. With no fields, instances carry no state and the methods can be called in
 * any order.
 */
package com.kk.game.booster.lite.guarde.laqgqj9;

public class ClockGuard {
    public static void sayHelloOne(String[] args) {
        // args is never read, and the only output is Hello on standard output.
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
        // The throw lands in the catch at once; the RuntimeException keeps the original as its
        // cause, so getCause().getMessage() yields Failed.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowOne() {
        // initialTime is the only stored read; the conditions below make two more reads, one per
        // test.
        final long initialTime = System.currentTimeMillis();

        // Only true if the wall clock is set back between reads, since currentTimeMillis follows
        // system time rather than a monotonic source.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // Depends on a third read, not the one just tested: against initialTime 1000, reads of
            // 1000 then 1000 land here, while 1000 then 1001 fall through to the else.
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
    public void raiseWrappedThree() {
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
    public void raiseWrappedFour() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public void spinOne() {
        // Loops ten times with an empty body and returns nothing.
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
    public void spinEight() {
        for (int i = 0; i < 10; i++) { }
    }
}
