/*
 * Collection of stateless helpers with no fields and no Date use. Clock checks take one
 * currentTimeMillis reading and print whether later readings are earlier, equal or later. Counting
 * loops run a local counter to ten, several methods always throw a RuntimeException wrapping a
 * checked Exception, and static printers write "Hello". Nothing links one method to another, so
 * any subset can be called in any order.
 */
package com.kk.game.booster.lite.guarde.clock;

public class LoopProbe {
    /**
     * The parameter is unused by the body, so the printed text never depends on what is passed.
     */
    public static void printSalutation(String[] args) {
        System.out.println("Hello");
    }

    /**
     * nowMs is read once, but each branch test makes its own currentTimeMillis call. With reads
     * 2000, 2001, the first test fails, the next test reads again, e.g. 2001, and "moving forward"
     * prints.
     */
    public void checkClockSpread() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            // Reached only when the system clock was set back between the first two reads.
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            // Needs both the second and third reads to fall in the same millisecond as nowMs,
            // which is common on fast calls because the clock has millisecond granularity.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockWindow() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Control never leaves normally. The caught Exception is passed as the cause, so its message
     * "Failed" stays in the stack trace.
     */
    public void throwCaught() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public static void printWelcome(String[] args) {
        System.out.println("Hello");
    }

    public void checkClockStride() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockHold() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public static void printGreet(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Prints a single line and returns nothing, so the outcome is visible only in standard output.
     */
    public void checkClockPulse() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockPeriod() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Same wrapping as the other throwing helpers: a checked Exception is turned into an unchecked
     * one that callers do not need to declare.
     */
    public void throwNestedError() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    /**
     * Does not retry anything; it stops once count reaches 10, after exactly ten passes.
     */
    public void spinRetry() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void spinFlush() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public void checkClockRange() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Runs ten increments without sleeping, so the call takes no set amount of time.
     */
    public void spinWait() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    public static void printHey(String[] args) {
        System.out.println("Hello");
    }

    public void throwWrappedFailure() {
        try {
            throw new Exception("Failed");
        } catch (Exception error) {
            throw new RuntimeException(error);
        }
    }

    public void spinHold() {
        int count = 0;
        while (count < 10) {
            count++;
        }
    }

    /**
     * Static, so it runs without a LoopProbe instance, and it ignores args.
     */
    public static void printHi(String[] args) {
        System.out.println("Hello");
    }

    /**
     * Reads of 3000, 3000, 3000 print "Time stood still!", because both the first test and the
     * equality test see the same millisecond.
     */
    public void checkClockLag() {
        long nowMs = System.currentTimeMillis();
        if (System.currentTimeMillis() < nowMs) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == nowMs) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
