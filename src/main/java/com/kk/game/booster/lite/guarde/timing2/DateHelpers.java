/*
 * Groups independent helpers with no fields: static methods that print Hello, instance methods
 * that always fail with a wrapped exception, methods that classify the order of successive clock
 * readings, empty counting loops and fresh-Date factories. None of them calls another, and only
 * the clock checks and printers have an outside effect, through System.out.
 */
package com.kk.game.booster.lite.guarde.timing2;

import java.util.Date;

public class DateHelpers {
    /**
     * Ignores its array argument entirely and emits a single Hello line on standard output.
     */
    public static void printHello1(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello2(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello3(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello4(String args[]) {
        System.out.println("Hello");
    }

    public static void printHello5(String args[]) {
        System.out.println("Hello");
    }



    /**
     * Wraps a freshly thrown checked Exception in a RuntimeException before rethrowing, so this
     * method compiles without a throws clause yet still never completes normally.
     */
    public void throwFailure1() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure2() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void throwFailure3() {
        try {
            throw new Exception("Failed");
        } catch(Exception e) {
            throw new RuntimeException(e);
        }
    }






    /**
     * If the system clock is set back just after start is taken, say from 5000 to 4990, the next
     * read is below start and the first message prints. Otherwise the method falls through to the
     * equality or forward case, each decided on its own new reading.
     */
    public void checkTimeOrder1() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder2() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }





    public void checkTimeOrder3() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder4() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }




    /**
     * The equality branch needs both later reads to land in the same millisecond as start; any
     * tick in between ends in the forward message.
     */
    public void checkTimeOrder5() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkTimeOrder6() {
        long start = System.currentTimeMillis();
        if (System.currentTimeMillis() < start) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == start) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }








    /**
     * Counts i through 0 to 9 with nothing in the body, so the only cost is the ten iterations.
     */
    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }



    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }


    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) { }
    }




    /**
     * Returns a newly allocated Date holding the current epoch milliseconds; repeated calls never
     * share an instance.
     */
    public Date currentDate1() {
        return new Date();
    }




    /**
     * Behaves like the previous factory: a new Date for the moment of the call, safe for the
     * caller to modify.
     */
    public Date currentDate2() {
        return new Date();
    }









}
