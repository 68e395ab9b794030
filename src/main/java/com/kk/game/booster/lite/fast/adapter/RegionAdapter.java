/*
 * Lists server groups as region rows, each with a flag, a name and a selection mark, and reports
 * taps to an OnGroupSelectedListener. A row is marked when its groupId equals currentRegionId,
 * which is read from VpnPrefs by a task scheduled in the constructor and replaced by selectGroup.
 */
package com.kk.game.booster.lite.fast.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kk.game.booster.common.utils.TaskScheduler;
import app.storage.VpnPrefs;
import app.util.IsoIconUtils;

import com.kk.game.booster.common.base.BaseAdapter;
import com.kk.game.booster.common.base.BaseHolder;
import com.kk.game.booster.lite.fast.databinding.ListItemRegionBinding;
import com.kk.game.booster.lite.fast.model.bean.ServerGroup;

import java.util.List;

public class RegionAdapter extends BaseAdapter<ServerGroup, ListItemRegionBinding> {

  private OnGroupSelectedListener listener;

  /**
   * Starts empty and is filled when the scheduled load runs; that load does not notify the
   * adapter, so rows already bound keep their mark until they are rebound.
   */
  private String currentRegionId = "";

  public RegionAdapter(Context context, OnGroupSelectedListener listener) {
    super(context);
    this.listener = listener;
    TaskScheduler.getInstance().when(() -> loadCurrentRegionId(context));
  }

  /**
   * Stores the saved id in the field and also returns it as the task result.
   */
  private String loadCurrentRegionId(Context context) throws Exception {
    currentRegionId = VpnPrefs.getLastShowServer(context);
    return currentRegionId;
  }

  @Override
  public void onBindItem(final BaseHolder<ListItemRegionBinding> holder, final ServerGroup item,
      int position) {
    ListItemRegionBinding binding = holder.getBinding();
    IsoIconUtils.setRegionIcon(binding.ivFlag, binding.tvName, item);
    // equals is called on item.groupId, so it must not be null.
    boolean isSelectedRegion = item.groupId.equals(currentRegionId);
    binding.ivSelect.setSelected(isSelectedRegion);
    holder.itemView.setOnClickListener(view -> onGroupClick(item, view));
  }

  private void onGroupClick(ServerGroup item, View view) {
    listener.onGroupSelected(item);
  }

  @Override public void onBindItemPayloads(BaseHolder<ListItemRegionBinding> holder,
      ServerGroup data, int pos, @NonNull List<Object> payloads) {
  }

  @Override public ListItemRegionBinding onCreateBinding(ViewGroup viewGroup) {
    return ListItemRegionBinding.inflate(LayoutInflater.from(context), viewGroup, false);
  }

  /**
   * Updates both the id that onBindItem compares against and each item's select flag, then redraws
   * every row.
   */
  public void selectGroup(ServerGroup serverGroup) {
    currentRegionId = serverGroup.groupId;
    for (ServerGroup item : data) {
      item.select = item.groupId.equals(serverGroup.groupId);
    }

    notifyDataSetChanged();
  }

  public interface OnGroupSelectedListener {
    void onGroupSelected(ServerGroup groupItem);
  }
}
