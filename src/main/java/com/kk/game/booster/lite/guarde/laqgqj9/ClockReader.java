/*
 * Gathers helpers that print a greeting, create Date values, throw wrapped exceptions, compare
 * successive clock reads or loop without effect. There are no fields, so no state links the
 * methods and any call order gives the same behaviour.
 */
package com.kk.game.booster.lite.guarde.laqgqj9;

import java.util.Date;

public class ClockReader {
    /**
     * Static; ignores args and prints Hello followed by a line separator.
     */
    public static void sayHelloOne(String[] args) {
        System.out.println("Hello");
    }
    public static void sayHelloTwo(String[] args) {
        System.out.println("Hello");
    }
    public Date currentDateOne() {
        // Returns a newly allocated Date set to the current time; changing it affects no later
        // call.
        return new Date();
    }
    public void raiseWrappedOne() {
        // Control goes straight from the throw to the catch; wrapping as a RuntimeException lets
        // the method skip a throws clause while keeping the original as cause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkTimeFlowOne() {
        // Keeps only the first clock read; the branch tests each read the clock again.
        final long initialTime = System.currentTimeMillis();

        // True only when the wall clock is adjusted backward between reads.
        if (System.currentTimeMillis() < initialTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == initialTime) {
            // Uses a newer read than the test above: initialTime 2000 followed by reads of 2000
            // and 2000 lands here, while reads of 2000 and 2001 fall to the else.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDateTwo() {
        return new Date();
    }
    public void checkTimeFlowTwo() {
        // Repeats the check in checkTimeFlowOne, printing exactly one of the three messages.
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
    public void raiseWrappedThree() {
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
        // Ten empty iterations; nothing is computed or returned.
        for (int i = 0; i < 10; i++) { }
    }
    public void spinTwo() {
        for (int i = 0; i < 10; i++) { }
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
    public Date currentDateFour() {
        return new Date();
    }
    public Date currentDateFive() {
        return new Date();
    }
    public void spinFive() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinFour() {
        for (int i = 0; i < 10; i++) { }
    }
    public void spinThree() {
        for (int i = 0; i < 10; i++) { }
    }
}
