/*
 * Collects feedback text and a contact email, checks both, and enforces a cooldown between
 * submissions. initView first looks up the two edit texts and the counter in initViews, then
 * attaches the content watcher and the result observer, both of which read those fields, so that
 * order must hold. On send, each failed check shows its own toast and stops there, and only a
 * request that passes every check reaches submitFeedback and records its time.
 */
package com.kk.game.booster.lite.fast.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import lib.booster.game.lite.base.util.TimeUtils;
import com.kk.game.booster.common.utils.ToastUtils;

import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.base.BaseActivity;
import com.kk.game.booster.lite.fast.databinding.ActivityFeedbackBinding;

import java.util.Date;
import java.util.regex.Pattern;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    private static final String EMAIL_PATTERN = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    private TextView numberTextView;
    private EditText contentEditText;
    private EditText emailEditText;

    /**
     * Null until the first accepted submit, and passed as-is to TimeUtils.isCooldownOver, which
     * decides how a missing previous time counts.
     */
    private Long lastSubmitTime = null;
    /**
     * Each new value shows the success toast and empties both fields, through observeSubmitResult.
     */
    private MutableLiveData<Object> successLiveData = new MutableLiveData<>();

    @Override
    public ActivityFeedbackBinding inflateBinding(@NonNull LayoutInflater layoutInflater) {
        return ActivityFeedbackBinding.inflate(layoutInflater);
    }

    /**
     * Pattern.matches needs the whole string to match, not just a part of it.
     */
    private Boolean isValidEmail(String content) {
        return Pattern.matches(EMAIL_PATTERN, content);
    }

    private void onCancelClick(View view) {
        finish();
    }

    /**
     * Checks run in a fixed order: empty content, then empty email, then email format, then
     * cooldown. The first one that fails decides which toast appears.
     */
    private void onSubmitClick(View view) {
        String content = contentEditText.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast(this, R.string.activity_feedback_content_null);
            return;
        }
        String email = emailEditText.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showToast(this, R.string.activity_feedback_email_null);
            return;
        }
        if (isValidEmail(email)) {
            if (TimeUtils.isCooldownOver(lastSubmitTime)) {
                submitFeedback(content, email);
                // The time is stored only after an accepted submit, so a rejected attempt never
                // restarts the cooldown.
                lastSubmitTime = new Date().getTime();
            } else {
                ToastUtils.showToast(this, R.string.activity_feedback_prompt_time);
            }
        } else {
            ToastUtils.showToast(this, R.string.activity_feedback_email_illegal);
        }
    }

    private void submitFeedback(String content, String email) {
        ToastUtils.showToast(this, R.string.activity_feedback_success);
    }

    private void addContentTextWatcher() {
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counter text is the current length over a fixed 2000. For example 15 characters
                // shows "15/2000", and an empty field shows "0/2000".
                if (s.length() > 0) {
                    getNumberTextView(FeedbackActivity.this).setText(s.length() + "/2000");
                } else {
                    getNumberTextView(FeedbackActivity.this).setText("0/2000");
                }
                // Equality means the toast fires when the length lands exactly on 2000, not on
                // every change above it.
                if (s.length() == 2000) {
                    ToastUtils.showToast(FeedbackActivity.this, R.string.activity_feedback_prompt);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void observeSubmitResult() {
        successLiveData.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object object) {
                ToastUtils.showToast(FeedbackActivity.this, R.string.activity_feedback_success);
                getContentEditText(FeedbackActivity.this).setText("");
                getEmailEditText(FeedbackActivity.this).setText("");
            }
        });
    }

    /**
     * initViews must run first because the watcher and observer read fields it sets.
     */
    @Override
    public void initView() {
        initViews();
        addContentTextWatcher();
        observeSubmitResult();
    }

    private void initViews() {
        contentEditText = findViewById(R.id.content_feedback_editText);
        emailEditText = findViewById(R.id.email_feedback_editText);
        numberTextView = findViewById(R.id.number_about_textView);
        binding.ibBack.setOnClickListener(this::onCancelClick);
        binding.ibSend.setOnClickListener(this::onSubmitClick);
    }

    /**
     * Static accessors let the anonymous listeners read the views through an explicit activity
     * reference.
     */
    public static TextView getNumberTextView(FeedbackActivity feedbackActivity) {
        return feedbackActivity.numberTextView;
    }

    public static EditText getContentEditText(FeedbackActivity feedbackActivity) {
        return feedbackActivity.contentEditText;
    }

    public static EditText getEmailEditText(FeedbackActivity feedbackActivity) {
        return feedbackActivity.emailEditText;
    }
}
