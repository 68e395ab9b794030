/*
 * Defines an Android Activity whose only lifecycle work is onCreate, which inflates one layout
 * resource as its screen. The remaining public methods keep no state and are not called from
 * onCreate. They are idle loops, static greetings, date getters returning a fresh Date, clock
 * checks that print one of three lines, and error helpers that always throw a RuntimeException.
 */
package com.kk.game.booster.lite.guarde.screens;

import android.app.Activity;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.R;

import java.util.Date;

public class FirstScreenActivity extends Activity {

    public void spinIdle() {
        // Ten empty iterations; nothing in the activity changes.
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleOnce() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleAgain() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleLater() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void raiseErrorSecond() {
        // The checked Exception is wrapped so it can leave a method without a throws clause; the
        // method always throws.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static void sayHello(String args[]) {
        // Static and independent of any activity instance; args is ignored.
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public Date getClockDate() {
        // Builds a new Date at call time, so each call gives a separate object.
        return new Date();
    }

    public Date getStartDate() {
        return new Date();
    }

    public void raiseErrorLater() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStability() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseErrorThird() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public static void sayHelloThrice(String args[]) {
        System.out.println("Hello");
    }

    public void raiseErrorNow() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public Date getTimestamp() {
        return new Date();
    }

    public void checkClockDirection() {
        long t1 = System.currentTimeMillis();
        // The clock is read again in each test, so this compares t1 with a second reading and the
        // next test uses a third.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseErrorLast() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void raiseErrorOnce() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity subclasses must call super.onCreate or the framework throws; it also restores
        // saved state from savedInstanceState, which is null on a first launch.
        super.onCreate(savedInstanceState);

        // Inflates the layout and makes it the activity's content view; views inside it can be
        // looked up only after this call.
        setContentView(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_jwwypb1_activity_ziamoa0);
    }
}
