/*
 * Shows scanned voice items as file rows in a RecyclerView and keeps each item's checked flag.
 * Rows are built and filled by the static bindRow helper, which the expandable video adapter also
 * uses. A row click flips its item's flag, redraws that row and asks the listener to recount. Bulk
 * changes redraw the whole list, and removal also reports the data change.
 */
package app.cleaner.ui.tool.wechat.adapter;

import android.text.format.Formatter;
import android.view.*;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.cleaner.res.R;
import app.cleaner.ui.main.presenter.ImageListPresenter;
import app.drawing.shape.WechatCleanItem;

public class WechatCleanAudAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private final List<WechatCleanItem> mList;
  private final ImageListPresenter.OnDataListener mListener;

  public WechatCleanAudAdapter(List<WechatCleanItem> list, ImageListPresenter.OnDataListener listener) {
    mList = list;
    mListener = listener;
  }

  /**
   * When row is non-null it is reused and parent is never read, which is why onBindViewHolder can
   * pass null. Otherwise item_file is inflated against parent without attaching. The same row is
   * returned so callers can chain listeners onto it.
   */
  public static View bindRow(View row, ViewGroup parent, String name, long size, boolean checked) {
    row = row != null ? row : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
    ((TextView) row.findViewById(R.id.tv_name)).setText(name);
    ((TextView) row.findViewById(R.id.tv_size)).setText(Formatter.formatFileSize(row.getContext(), size));
    row.findViewById(R.id.iv_check).setSelected(checked);
    return row;
  }

  public void setIsCheckAll(boolean checkAll) {
    mList.forEach(item -> item.setChecked(checkAll));
    notifyDataSetChanged();
  }

  /**
   * removeAll drops every list element equal to any given item. The listener hears onDataChanged
   * only after the redraw has been requested.
   */
  public void remove(List<WechatCleanItem> items) {
    mList.removeAll(items);
    notifyDataSetChanged();
    mListener.onDataChanged();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Placeholder values only. onBindViewHolder overwrites the name, size and check state for each
    // position.
    return new RecyclerView.ViewHolder(bindRow(null, parent, "", 0, false)) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    WechatCleanItem item = mList.get(position);
    bindRow(holder.itemView, null, item.file.getName(), item.size, item.isChecked()).setOnClickListener(v -> {
      item.setChecked(!item.isChecked());
      // The position is read when the click happens, not captured at bind time, so the refresh
      // hits the row's current place even after other items move.
      notifyItemChanged(holder.getAdapterPosition());
      mListener.updateCheckState();
    });
  }

  @Override
  public int getItemCount() {
    return mList.size();
  }
}
