/*
 * Defines an Android Activity that, on creation, inflates a single layout resource as its screen
 * and keeps no other state. Its other public methods are not used by onCreate and share nothing.
 * They are empty ten-step loops, date getters returning a new Date, clock checks printing one of
 * three messages, static greetings printing "Hello", and error helpers that always throw a
 * RuntimeException wrapping a checked Exception.
 */
package com.kk.game.booster.lite.guarde.screens;

import android.app.Activity;
import android.os.Bundle;

import com.kk.game.booster.lite.fast.R;

import java.util.Date;

public class SecondScreenActivity extends Activity {

    public void spinIdle() {
        for (int i = 0; i < 10; i++) {
            // idle loop
        }
    }

    public void spinIdleOnce() {
        // Loops ten times with an empty body and returns.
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

    public Date getSnapshotDate() {
        // A new Date per call, holding the time the call was made.
        return new Date();
    }

    public void raiseErrorLater() {
        // No path returns normally; callers always receive a RuntimeException with cause message
        // "Failed".
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockStability() {
        long t1 = System.currentTimeMillis();
        // Example: t1 = 1000 with a second read of 1000 and a third read of 1000 prints the
        // stood-still line; a third read of 1001 would print the forward line.
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void checkClockSkew() {
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    /**
     * args is never used, so the output never depends on it.
     */
    public static void sayHello(String args[]) {
        System.out.println("Hello");
    }

    public static void sayHelloAgain(String args[]) {
        System.out.println("Hello");
    }

    public Date getClockDate() {
        return new Date();
    }

    public static void sayHelloTwice(String args[]) {
        System.out.println("Hello");
    }

    public Date getStartDate() {
        return new Date();
    }

    public Date getLaunchDate() {
        return new Date();
    }

    public void raiseErrorNow() {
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

    public void raiseErrorAgain() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Required first step: the framework throws if an Activity's onCreate skips the super
        // call, and this call restores any saved state.
        super.onCreate(savedInstanceState);

        // Sets the inflated layout as this activity's view hierarchy; lookups of its views must
        // come after this.
        setContentView(R.layout.kk_game_lite_res_com_kk_game_booster_lite_guarde_jwwypb1_activity_ziotse4);
    }

    public void raiseErrorFinal() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public void checkClockDirection() {
        // Each comparison re-reads the clock, so up to two further readings are compared against
        // t1.
        long t1 = System.currentTimeMillis();
        if (System.currentTimeMillis() < t1) {
            System.out.println("Time travelling, woo hoo!");
        } else if (System.currentTimeMillis() == t1) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }

    public void raiseError() {
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
