/*
 * Offers standalone methods with no fields. The static sayHello methods print a greeting, and the
 * currentDate methods hand back a new Date for now. The clock-direction methods take a millisecond
 * baseline, re-read the clock inside each comparison and print a message for backward, unchanged
 * or forward time. The throwWrapped methods unconditionally throw a RuntimeException that wraps a
 * checked Exception, and the emptyLoop methods loop a fixed count. Methods never call each other,
 * so no order of calls is required.
 */
package com.kk.game.booster.lite.guarde.timing2;

import java.util.Date;

public class TimingProbeGamma {
    /**
     * Prints Hello and a newline to System.out regardless of paramArgs.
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

    /**
     * Returns a distinct Date per call, set from the current time; callers may modify it freely
     * because this class keeps no reference to it.
     */
    public Date currentDate1() {
        return new Date();
    }

    /**
     * The try block always throws and the catch always rethrows as RuntimeException, so control
     * never reaches the end of the method; getCause() on the thrown exception yields the Exception
     * with message Failed.
     */
    public void throwWrapped1() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public Date currentDate2() {
        return new Date();
    }

    /**
     * Each branch test reads the clock itself. For base 4000, a second read of 3999 prints time
     * travelling; otherwise a third read of 4000 prints stood still and 4001 prints moving
     * forward.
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

    public void throwWrapped3() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void throwWrapped4() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public Date currentDate3() {
        return new Date();
    }

    public void throwWrapped5() {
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

    public void throwWrapped6() {
        try {
            throw new Exception("Failed");
        } catch (Exception x) {
            throw new RuntimeException(x);
        }
    }

    public void checkClockDirection6() {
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
     * Counts from 0 to 9 with an empty body; the only result is elapsed time.
     */
    public void emptyLoop1() {
        for (int i=0; i<10; i++) {
        }
    }

    public void emptyLoop2() {
        for (int i=0; i<10; i++) {
        }
    }

}
