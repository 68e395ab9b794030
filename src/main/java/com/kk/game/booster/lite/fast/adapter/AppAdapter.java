/*
 * Backs a RecyclerView of apps in which each item's type picks its row: type 1 is an app row and
 * type 2 an ad slot. appendData grows the list and, in game mode, inserts one ad entry at index
 * 12. setAdBanner later supplies the banner and rebinds that slot, which shows a loading layout
 * until then. App rows choose their button text and click actions from whether a package is set
 * and installed, log taps to Analytics, and pass selection and discovery taps to an
 * OnItemActionListener.
 */
package com.kk.game.booster.lite.fast.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.kk.game.booster.common.analytics.Analytics;
import com.kk.game.booster.common.utils.AppUtils;
import lib.booster.game.lite.vpn.main.image.ImageLoader;

import com.google.android.gms.ads.AdView;
import com.kk.game.booster.lite.fast.R;
import com.kk.game.booster.lite.fast.activity.GameBoosterActivity;
import com.kk.game.booster.lite.fast.model.bean.LocalAppInfo;

import java.util.ArrayList;
import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Rows in display order, including any inserted ad entry; positions given to notify calls and to
   * the listener index into this list.
   */
  private List<LocalAppInfo> items = new ArrayList<>();
  /**
   * Turns on the ad slot in appendData and is forwarded to GameBoosterActivity and to
   * onItemSelected.
   */
  private boolean isGame;
  private Context context;

  public AppAdapter(Context context, boolean isGame) {
    this.isGame = isGame;
    this.context = context;
  }

  @Override public int getItemCount() {
    return items.size();
  }

  /**
   * The item's type doubles as the view type, so it decides which holder onCreateViewHolder
   * builds.
   */
  @Override public int getItemViewType(int position) {
    return items.get(position).getType();
  }

  /**
   * Copies only the select flag from info onto the item already stored at position, then rebinds
   * that one row; info may be a different object, but position must be in range or get throws.
   */
  public void updateSelect(LocalAppInfo info, int position) {
    items.get(position).setSelect(info.isSelect());
    notifyItemChanged(position);
  }

  public void appendData(List<LocalAppInfo> infos) {
    items.addAll(infos);

    // The check is on the combined size after appending, including items from earlier calls.
    // Example: 10 held plus 5 new gives 15, so the ad item goes to index 12, the three rows after
    // it shift by one, and the list holds 16. A list that already holds the slot gets no second one.
    boolean needsAdSlot = this.isGame && items.size() > 12 && items.get(12).getType() != 2;

    // In game mode one ad slot is inserted after the first 12 items
    if (needsAdSlot) {
      LocalAppInfo adItem = new LocalAppInfo();
      adItem.setType(2);

      items.add(12, adItem);
    }
    // A full refresh is used because both the append and the ad insert shift positions.
    notifyDataSetChanged();
  }

  /**
   * Stays null until setAdBanner is called; while it is null the ad slot shows the loading layout.
   */
  public AdView adView;

  /**
   * Rebinds only the first ad entry found; if none exists yet, the banner is kept and shows once
   * appendData inserts a slot and refreshes.
   */
  public void setAdBanner(AdView adView) {
    this.adView = adView;

    for (int i = 0; i < items.size(); i++) {
      if (2 == items.get(i).getType()) {
        notifyItemChanged(i);
        break;
      }
    }
  }

  @Override public void onBindViewHolder(
      @NonNull final RecyclerView.ViewHolder holder, int position) {
    final LocalAppInfo item = items.get(position);

    // Type 1 binds as an app row; every other type is cast to the ad holder, matching
    // onCreateViewHolder for type 2.
    if (item.getType() == 1) {
      final ItemHolder itemHolder = (ItemHolder) holder;

      // A remote icon URL takes priority over the local drawable; with neither, no load is started
      // and the icon view is left as it was.
      if (TextUtils.isEmpty(item.getIconUrl())) {
        if (item.getAppIcon() != null) {
          ImageLoader.getInstance()
              .loadDrawable(context, item.getAppIcon(), ItemHolder.getIcon(itemHolder),
                  R.drawable.ic_default_img);
        }
      } else {
        ImageLoader.getInstance()
            .loadUrl(context, item.getIconUrl(), ItemHolder.getIcon(itemHolder),
                R.drawable.ic_default_img);
      }

      ItemHolder.getNameText(itemHolder).setText(item.getName());

      // Three states follow from the package: none means not installed, an installed package can
      // be boosted, and any other package offers discovery.
      if (TextUtils.isEmpty(item.getAppPkg())) {
        ItemHolder.getActionButton(itemHolder).setSelected(false);
        ItemHolder.getActionButton(itemHolder).setText(R.string.not_install);
        // A recycled row drops the listener of the app it showed before.
        ItemHolder.getActionButton(itemHolder).setOnClickListener(null);
        ItemHolder.getInstallIcon(itemHolder).setVisibility(View.GONE);

        holder.itemView.setOnClickListener(view -> onAppIconClick(view));

        ItemHolder.getInstallIcon(itemHolder)
            .setOnClickListener(view -> onNotInstallClick(item, view));
      } else {
        // The install check runs on every bind, so a row reflects an install or removal the next
        // time it is rebound.
        if (AppUtils.isAppInstalled(context, item.getAppPkg())) {
          ItemHolder.getActionButton(itemHolder).setSelected(true);
          ItemHolder.getActionButton(itemHolder).setText(R.string.tab_booster);

          ItemHolder.getInstallIcon(itemHolder).setVisibility(View.VISIBLE);
          // The status icon mirrors the item's select flag, which onSelectClick toggles and
          // updateSelect overwrites.
          ItemHolder.getBoosterStatusIcon(itemHolder).setSelected(item.isSelect());

          ItemHolder.getActionButton(itemHolder).setOnClickListener(view -> onOpenClick(item, view));

          // The position captured at bind time is the one later handed to onItemSelected.
          holder.itemView.setOnClickListener(
              view -> onSelectClick(item, itemHolder, position, view));
        } else {
          ItemHolder.getActionButton(itemHolder).setSelected(false);
          ItemHolder.getActionButton(itemHolder).setText(R.string.action_discovery);
          ItemHolder.getInstallIcon(itemHolder).setVisibility(View.GONE);

          ItemHolder.getActionButton(itemHolder)
              .setOnClickListener(view -> onDiscoveryClick(item, view));

          holder.itemView.setOnClickListener(view -> onDefaultClick(view));
        }
      }
    } else {
      final AdViewHolder adViewHolder = ((AdViewHolder) holder);

      // A view can have only one parent and addView throws otherwise, so the banner is detached
      // from any earlier holder first.
      if (adView != null && context != null) {
        try {
          if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
          }
          adViewHolder.container.removeAllViews();
          adViewHolder.container.addView(adView);
        } catch (Exception e) {
          e.printStackTrace();
          adViewHolder.container.setVisibility(View.GONE);
          return;
        }

        adViewHolder.container.setVisibility(View.VISIBLE);
      } else {
        // Inflated with attachToRoot false, then added by hand after the container is cleared.
        View view = LayoutInflater.from(context)
            .inflate(R.layout.layout_ad_loading, adViewHolder.container, false);

        adViewHolder.container.removeAllViews();
        adViewHolder.container.addView(view);
      }
      adViewHolder.container.setVisibility(View.VISIBLE);
    }
  }

  @NonNull @Override
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if (viewType == 2) {
      return new AdViewHolder(
          LayoutInflater.from(context).inflate(R.layout.native_ad_container, parent, false));
    } else {
      return new ItemHolder(
          LayoutInflater.from(context).inflate(R.layout.list_item_app, parent, false));
    }
  }

  /**
   * Looks up the row's child views once per holder so each bind reuses them through the static
   * getters.
   */
  public static class ItemHolder extends RecyclerView.ViewHolder {
    private ImageView icon;
    private ImageView installIcon;
    private ImageView boosterStatusIcon;
    private TextView nameText;
    private AppCompatButton actionButton;

    public ItemHolder(@NonNull View itemView) {
      super(itemView);

      this.icon = itemView.findViewById(R.id.iv_icon);
      this.installIcon = itemView.findViewById(R.id.iv_install);
      this.boosterStatusIcon = itemView.findViewById(R.id.iv_booster_status);
      this.nameText = itemView.findViewById(R.id.tv_app_name);
      this.actionButton = itemView.findViewById(R.id.btn_action);
    }

    public static ImageView getIcon(ItemHolder holder) {
      return holder.icon;
    }

    public static TextView getNameText(ItemHolder holder) {
      return holder.nameText;
    }

    public static AppCompatButton getActionButton(ItemHolder holder) {
      return holder.actionButton;
    }

    public static ImageView getInstallIcon(ItemHolder holder) {
      return holder.installIcon;
    }

    public static ImageView getBoosterStatusIcon(ItemHolder holder) {
      return holder.boosterStatusIcon;
    }
  }

  public static class AdViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout container;

    public AdViewHolder(View itemView) {
      super(itemView);

      this.container = itemView.findViewById(R.id.fl_ad);
    }
  }

  /**
   * May stay null; selection and discovery taps then still update state and log analytics but
   * notify nobody.
   */
  private OnItemActionListener itemListener;

  public void setItemListener(OnItemActionListener itemListener) {
    this.itemListener = itemListener;
  }

  /**
   * onItemSelected fires after the item's select flag has already been flipped, with the bind-time
   * position and the adapter's game mode.
   */
  public interface OnItemActionListener {
    void onItemDiscovery(LocalAppInfo item);

    void onItemSelected(LocalAppInfo item, int position, boolean isGame);
  }

  private void onAppIconClick(View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", "点击", "App图标");
  }

  private void onNotInstallClick(LocalAppInfo item, View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", item.getName(), "点击_NotInstall");
  }

  /**
   * Launches GameBoosterActivity with the package under key_pkg and the adapter mode under
   * key_is_game.
   */
  private void onOpenClick(LocalAppInfo item, View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", item.getName(), "点击_Open");

    Intent intent = new Intent(context, GameBoosterActivity.class);
    intent.putExtra("key_pkg", item.getAppPkg());
    intent.putExtra("key_is_game", isGame);

    context.startActivity(intent);
  }

  /**
   * Flips the flag on the item itself and updates the status icon directly instead of rebinding
   * the row, so the list holds the new state before the listener hears of it; each tap sends two
   * analytics events.
   */
  private void onSelectClick(
      LocalAppInfo item, AppAdapter.ItemHolder itemHolder, int position, View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", "点击", "App图标");
    Analytics.getInstance(context).trackAdEvent("Game页", "点击", "指示器");
    boolean isSelect = !item.isSelect();

    item.setSelect(isSelect);

    AppAdapter.ItemHolder.getBoosterStatusIcon(itemHolder).setSelected(isSelect);

    if (itemListener != null) {
      itemListener.onItemSelected(item, position, isGame);
    }
  }

  /**
   * Logs the tap, then leaves any follow-up to the listener.
   */
  private void onDiscoveryClick(LocalAppInfo item, View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", item.getName(), "点击_Discovery");

    if (itemListener != null) {
      itemListener.onItemDiscovery(item);
    }
  }

  private void onDefaultClick(View view) {
    Analytics.getInstance(context).trackAdEvent("Game页", "点击", "App图标");
  }
}
