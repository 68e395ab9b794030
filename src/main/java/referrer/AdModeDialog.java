package referrer;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kk.game.booster.common.base.BaseDialog;

import com.kk.game.booster.common.databinding.LayoutAdModeSelectBinding;
import com.kk.game.booster.common.installref.RefMode;

public class AdModeDialog extends BaseDialog<LayoutAdModeSelectBinding> {
    private ModeListener listener;

    public interface ModeListener {
        void onModeSelected(RefMode refMode);
    }

    public AdModeDialog(@NonNull Context context) {
        super(context);
    }

    public AdModeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public AdModeDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    public LayoutAdModeSelectBinding inflateBinding(@NonNull LayoutInflater inflater) {
        return LayoutAdModeSelectBinding.inflate(inflater);
    }

    @Override
    public void bindListeners() {
        this.binding.btnAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdModeDialog.this.onAdsClicked(view);
            }
        });
        this.binding.btnOrganic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdModeDialog.this.onOrganicClicked(view);
            }
        });
        this.binding.btnTester.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AdModeDialog.this.onTesterClicked(view);
            }
        });
    }

    public void rebindClicks() {
        bindListeners();
    }

    public AdModeDialog setListener(ModeListener listener) {
        this.listener = listener;
        return this;
    }

    private void onAdsClicked(View view) {
        ModeListener modeListener = this.listener;
        if (modeListener != null) {
            modeListener.onModeSelected(RefMode.ADS);
        }
        dismiss();
    }

    private void onOrganicClicked(View view) {
        ModeListener modeListener = this.listener;
        if (modeListener != null) {
            modeListener.onModeSelected(RefMode.ORGANIC);
        }
        dismiss();
    }

    private void onTesterClicked(View view) {
        ModeListener modeListener = this.listener;
        if (modeListener != null) {
            modeListener.onModeSelected(RefMode.TESTER);
        }
        dismiss();
    }
}
