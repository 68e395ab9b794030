/*
 * An Android Activity that, on creation, restores base state and shows a layout resource. It also
 * carries clock-order checks, Hello printers, throwing methods, empty loops and Date factories,
 * none of which onCreate calls. The class holds no fields, so these helpers share nothing with the
 * activity lifecycle.
 */
package com.kk.game.booster.lite.guarde.timing2;

import android.app.Activity;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.R;

import java.util.Date;

public class LauncherActivity extends Activity {

    /**
     * Prints to System.out rather than through any view; the message depends on up to three
     * independent clock reads taken after start.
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







    /**
     * Static and independent of any activity instance; ignores args and prints Hello.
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







    /**
     * Calling this from a lifecycle method would end that callback with a RuntimeException
     * wrapping the Exception Failed, because no path returns normally.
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
     * Ten passes over an empty body on the calling thread; there is no output or state change.
     */
    public void runEmptyLoop5() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop6() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop7() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop3() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop4() {
        for (int i = 0; i < 10; i++) { }
    }


    public void runEmptyLoop1() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop2() {
        for (int i = 0; i < 10; i++) { }
    }

    public void runEmptyLoop8() {
        for (int i = 0; i < 10; i++) { }
    }





    /**
     * Returns a new Date for the current instant on every call, owned by the caller.
     */
    public Date currentDate1() {
        return new Date();
    }


    public Date currentDate2() {
        return new Date();
    }



    /**
     * Runs when the system creates the activity; savedInstanceState is null on a fresh launch and
     * holds saved state when the activity is re-created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity requires the superclass onCreate to run, and it must come before the content
        // view is set.
        super.onCreate(savedInstanceState);
        // Inflates the layout resource named in R and makes it this activity's content view; the
        // id must exist in the generated R class.
        setContentView(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_pdbtrf5_activity_rzgbxe4);
    }
}
