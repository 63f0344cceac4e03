/*
 * Expandable list adapter over date-titled groups of file entries. A group row shows the sum of
 * its children's sizes and the group's select flag. Child rows also show a play control, and they
 * route check, play and row clicks to the ItemCheckListener with their group and child positions.
 * mLists is public and filled by the owner, and the owner also triggers redraws.
 */
package cleaner.app.module.main.adapter;

import static app.cleaner.ui.tool.wechat.adapter.WechatCleanAudAdapter.bindRow;

import android.view.*;
import android.widget.BaseExpandableListAdapter;

import java.util.*;

import app.cleaner.res.R;
import cleaner.app.module.main.bean.*;

public class WXVideoChatAdapter extends BaseExpandableListAdapter {
  public interface ItemCheckListener {
    void onChildCheck(int groupPosition, int position, boolean isCheck);

    void onChildClick(int groupPosition, int position);

    void dispatchViewClick(int groupPosition, int position);
  }

  public final List<FileTitleEntity> mLists = new ArrayList<>();
  private final ItemCheckListener mListener;

  public WXVideoChatAdapter(ItemCheckListener listener) {
    mListener = listener;
  }

  @Override
  public int getGroupCount() {
    return mLists.size();
  }

  @Override
  public int getChildrenCount(int groupPosition) {
    return getGroup(groupPosition).lists.size();
  }

  @Override
  public FileTitleEntity getGroup(int groupPosition) {
    return mLists.get(groupPosition);
  }

  @Override
  public FileChildEntity getChild(int groupPosition, int childPosition) {
    return getGroup(groupPosition).lists.get(childPosition);
  }

  @Override
  public long getGroupId(int groupPosition) {
    // Ids are bare positions and hasStableIds is false, so an id does not follow an item when
    // items move.
    return groupPosition;
  }

  @Override
  public long getChildId(int groupPosition, int childPosition) {
    return childPosition;
  }

  @Override
  public boolean hasStableIds() {
    return false;
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    FileTitleEntity group = getGroup(groupPosition);
    // Recomputed on every bind. For example, children of 3 and 5 bytes make the group show 8
    // bytes.
    long size = group.lists.stream().mapToLong(child -> child.size).sum();
    return bindRow(convertView, parent, group.title, size, group.isSelect);
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    FileChildEntity child = getChild(groupPosition, childPosition);
    View row = bindRow(convertView, parent, child.name, child.size, child.isSelect);
    // The listener receives the toggled value, not the current one, and decides whether to store
    // it. The child is captured at bind time.
    row.findViewById(R.id.iv_check).setOnClickListener(v -> mListener.onChildCheck(groupPosition, childPosition, !child.isSelect));
    View play = row.findViewById(R.id.tv_play);
    // Forced visible on each child bind. Group rows never change this view.
    play.setVisibility(View.VISIBLE);
    play.setOnClickListener(v -> mListener.dispatchViewClick(groupPosition, childPosition));
    row.setOnClickListener(v -> mListener.onChildClick(groupPosition, childPosition));
    return row;
  }

  @Override
  public boolean isChildSelectable(int groupPosition, int childPosition) {
    return true;
  }
}
