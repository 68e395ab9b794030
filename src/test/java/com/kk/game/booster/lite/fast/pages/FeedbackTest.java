package com.kk.game.booster.lite.fast.pages;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.FeedbackActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Test
    public void aValidPairIsSent() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        // A fresh activity has no earlier send, so the first valid send succeeds.
        assertEquals(feedback.getString(R.string.activity_feedback_success), send(feedback, "Lag in every match", "player@mail.example"));
    }

    /** Each rule shows its own message and sends nothing; a second send within the wait is refused. */
    @Test
    public void emptyOrMalformedFieldsAndTheCooldownAreRefused() {
        FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        assertEquals(feedback.getString(R.string.activity_feedback_content_null), send(feedback, "", "player@mail.example"));
        assertEquals(feedback.getString(R.string.activity_feedback_email_null), send(feedback, "Lag", ""));
        assertEquals(feedback.getString(R.string.activity_feedback_email_illegal), send(feedback, "Lag", "player@mail"));
        // The three refused sends did not start the wait, since this fourth send still succeeds.
        // This success does start it, so the next send at once gets prompt_time.
        assertEquals(feedback.getString(R.string.activity_feedback_success), send(feedback, "Lag", "player@mail.example"));
        assertEquals(feedback.getString(R.string.activity_feedback_prompt_time), send(feedback, "More lag", "player@mail.example"));
    }

    /**
     * Clears toasts, fills both fields, taps send and returns the toast's text. It asserts that
     * exactly one toast was shown, so each send must give exactly one.
     */
    private static String send(FeedbackActivity feedback, String content, String email) {
        ShadowToast.reset();
        ((EditText) feedback.findViewById(R.id.content_feedback_editText)).setText(content);
        ((EditText) feedback.findViewById(R.id.email_feedback_editText)).setText(email);
        feedback.findViewById(R.id.ib_send).performClick();
        assertEquals(1, ShadowToast.shownToastCount());
        return ShadowToast.getTextOfLatestToast();
    }
}
