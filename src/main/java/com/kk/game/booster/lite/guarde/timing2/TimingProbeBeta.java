/*
 * Holds stateless probes built around the system clock and exceptions. The static greeting
 * printers write to standard output, and the currentDate methods return a fresh java.util.Date for
 * the current instant. The clock-direction methods compare successive currentTimeMillis readings
 * and print a verdict, the throwWrapped methods always throw a wrapped exception, and the
 * emptyLoop methods run fixed-count loops. There are no fields and no calls between methods, so
 * call order does not matter, and results come only from return values, printed lines or thrown
 * exceptions.
 */
package com.kk.game.booster.lite.guarde.timing2;

import java.util.Date;

public class TimingProbeBeta {
    /**
     * paramArgs is ignored; Hello plus a line separator goes to System.out.
     */
    public static void sayHello1(String[] paramArgs) {
        System.out.println("Hello");
    }

    public static void sayHello2(String[] paramArgs) {
        System.out.println("Hello");
    }

    public static void sayHello3(String[] paramArgs) {
        System.out.println("Hello");
    }

    public static void sayHello4(String[] paramArgs) {
        System.out.println("Hello");
    }

    /**
     * Always ends by throwing: the RuntimeException carries the checked Exception as its cause,
     * and its own message becomes java.lang.Exception: Failed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Each call builds a new mutable Date set to the current millisecond, so callers never share
     * one instance, and changing a returned Date does not affect the next call.
     */
    public Date currentDate1() {
        return new Date();
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * The equality test reads the clock again rather than reusing the second reading; with
     * baseTime 500, reads of 500 and then 501 print the moving-forward line.
     */
    public void checkClockDirection1() {
        long baseTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void checkClockDirection2() {
        long baseTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void checkClockDirection3() {
        long baseTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public void checkClockDirection4() {
        long baseTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockDirection5() {
        long baseTime = System.currentTimeMillis();

        if (System.currentTimeMillis() < baseTime) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis()==baseTime) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * Ten empty iterations, with i from 0 to 9; nothing outside the loop is touched.
     */
    public void emptyLoop1() {
        for (int i=0; i<10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i=0; i<10; i++) {
        }
    }

    public void emptyLoop3() {
        for (int i=0; i<10; i++) {
        }
    }

    public void emptyLoop4() {
        for (int i=0; i<10; i++) {
        }
    }

    public void emptyLoop5() {
        for (int i=0; i<10; i++) {
        }
    }

}
