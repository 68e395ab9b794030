/*
 * Provides independent, field-free methods. Some print a greeting, and others return a new Date
 * for the moment of the call. Others read the millisecond clock repeatedly and report whether it
 * went back, stayed put or advanced. The throwWrapped methods always turn a checked exception into
 * a thrown RuntimeException, and the emptyLoop methods spin through a fixed loop. Nothing is
 * shared between calls, so each method's outcome stands alone.
 */
package com.kk.game.booster.lite.guarde.timing2;

import java.util.Date;

public class TimingProbeDelta {
    /**
     * Ignores its argument and prints Hello on standard output.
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
     * Returns a newly allocated Date holding the time of the call, at millisecond precision.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * Throws on every call: the inner checked Exception becomes the cause of an unchecked
     * RuntimeException, so callers need no checked handling.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrapped2() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    public Date currentDate3() {
        return new Date();
    }

    /**
     * Up to three clock reads happen; if the second is not earlier than baseTime, a third decides
     * between the messages, e.g. base 2000 with a third read of 2000 prints stood still.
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

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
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

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public Date currentDate4() {
        return new Date();
    }

    public Date currentDate5() {
        return new Date();
    }

    public void throwWrapped5() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    /**
     * Loops while i is below 10 with no body, leaving nothing behind but the time spent.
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

}
