/*
 * Bundles unrelated stateless methods. The static sayHello methods print a greeting, and the
 * currentDate methods return the current time as a new Date. The clock-direction methods compare a
 * saved millisecond reading with later ones and print the result. The throwWrapped methods throw a
 * RuntimeException wrapping a checked one, and the emptyLoop methods iterate a fixed number of
 * times. With no fields or cross-calls, any method may be called alone and in any order.
 */
package com.kk.game.booster.lite.guarde.timing2;

import java.util.Date;

public class TimingProbeEpsilon {
    /**
     * paramArgs is unused, so any array or null may be passed; the output is one Hello line.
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

    public static void sayHello5(String[] paramArgs) {
        System.out.println("Hello");
    }

    public static void sayHello6(String[] paramArgs) {
        System.out.println("Hello");
    }

    /**
     * A new Date per call reflects the instant of the call; two calls in the same millisecond give
     * equal but separate objects.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * The verdict comes from comparisons with baseTime: earlier means the wall clock was set back,
     * equal means the same millisecond, and otherwise time advanced. The equality check takes its
     * own reading, so base 3000, a second read of 3000 and a third read of 3001 yield the forward
     * message.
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

    /**
     * Wraps a checked Exception in a RuntimeException and throws it, so this method never
     * completes normally and its failure surfaces unchecked.
     */
    public void throwWrapped1() {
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

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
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

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Runs exactly ten passes with an empty body and no side effects.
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

}
