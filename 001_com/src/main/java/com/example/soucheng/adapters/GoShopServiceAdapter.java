/*
 * Backs an ExpandableListView of transfer-service plans. Each group is a plan name from mGroup and
 * has one child whose HTML text is the first entry of the matching inner list in mitem. A group
 * row shows a duration derived from the plan name, the name itself and a buy button whose taps go
 * to the optional OnClickListener with the group position. A child row shows a heading chosen by
 * the plan name above the rendered HTML. Both row kinds reuse convertView and keep their view
 * lookups in the view's tag.
 */
package com.example.soucheng.adapters;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.example.soucheng.R;

import java.util.ArrayList;

public class GoShopServiceAdapter extends BaseExpandableListAdapter {
    /**
     * One group per entry; each string is both the displayed title and the key that selects the
     * duration and heading text.
     */
    private ArrayList<String> mGroup;
    /**
     * Matched to mGroup by index; only element 0 of each inner list is shown, because each group
     * reports one child.
     */
    private ArrayList<ArrayList<String>> mitem;
    private Context context;
    private OnClickListener mOnClickListener;
    public GoShopServiceAdapter(Context context, ArrayList<String> mGroup, ArrayList<ArrayList<String>> mitem) {
        this.context = context;
        this.mGroup = mGroup;
        this.mitem = mitem;
    }


    @Override
    public int getGroupCount() {  //获取一级标签内容总数
        return mGroup.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {  //获取二级标签内容总数
        // Always one child, so mitem.get(g) needs at least one entry for every group, and any
        // later entries are never displayed.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {   //获取一级标签
        return mGroup.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {    //获取二级标签
        return mitem.get(groupPosition).get(childPosition);
    }

    //获取一级标签的ID
    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as IDs; with hasStableIds false the list does not rely on them staying
        // the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {    //获取二级标签ID
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    //加载一级标签内容
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // A null convertView means a new row, so it is inflated and its holder stored in the tag;
        // a reused row reads the holder back, so the tag must always be a GroupViewHolder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.group_time = convertView.findViewById(R.id.tv_group_time);
            groupViewHolder.group_service = convertView.findViewById(R.id.tv_group_service);
            groupViewHolder.group_buy = convertView.findViewById(R.id.tv_group_buy);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        if (mGroup != null) {
            // Only the 3000 and 5000 names map to 3 and 5 months; any other name, such as
            // "8000元转铺服务", shows 不限.
            switch (mGroup.get(groupPosition)) {
                case "3000元转铺服务":
                    groupViewHolder.group_time.setText("3个月");
                    break;
                case "5000元转铺服务":
                    groupViewHolder.group_time.setText("5个月");
                    break;
                default:
                    groupViewHolder.group_time.setText("不限");
                    break;

            }
            groupViewHolder.group_service.setText(mGroup.get(groupPosition));
            groupViewHolder.group_buy.setText("购买");
            // The listener is rebuilt on each bind so the callback gets this row's current group
            // position.
            groupViewHolder.group_buy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListener != null) {
                        mOnClickListener.onClick(v,groupPosition);
                    }
                }
            });
        }
        return convertView;
    }

    //加载二级标签内容
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_child, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.child_service = convertView.findViewById(R.id.tv_child_service);
            childViewHolder.child_service_content = convertView.findViewById(R.id.tv_child_service_content);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        // The heading matches one of five exact names; any other name falls through to the 20000
        // heading.
        if (mGroup != null && mitem != null) {
            if (mGroup.get(groupPosition).equals("3000元转铺服务")) {
                childViewHolder.child_service.setText("开通3000元转铺服务可享受以下特权：");
            } else if (mGroup.get(groupPosition).equals("5000元转铺服务")) {
                childViewHolder.child_service.setText("开通5000元转铺服务可享受以下特权：");
            } else if (mGroup.get(groupPosition).equals("8000元转铺服务")) {
                childViewHolder.child_service.setText("开通8000元转铺服务可享受以下特权：");
            } else if (mGroup.get(groupPosition).equals("10000元转铺服务")) {
                childViewHolder.child_service.setText("开通10000元转铺服务可享受以下特权：");
            } else if (mGroup.get(groupPosition).equals("15000元转铺服务")) {
                childViewHolder.child_service.setText("开通15000元转铺服务可享受以下特权：");
            } else
                childViewHolder.child_service.setText("开通20000元转铺服务可享受以下特权：");
        }
        // Html.fromHtml turns the markup in the child string into styled text.
        childViewHolder.child_service_content.setText(Html.fromHtml(mitem.get(groupPosition).get(childPosition)));
        return convertView;
    }

    //判断二级标签是否可以被点击
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false marks the privilege rows as not selectable, so only the group rows
        // respond as list items.
        return false;
    }

    static class GroupViewHolder {
        TextView group_time;
        TextView group_service;
        TextView group_buy;
    }

    static class ChildViewHolder {
        TextView child_service;
        TextView child_service_content;
    }
    /**
     * Callback for the buy button only; v is the tapped button and pos is the group index.
     */
    public interface OnClickListener{

        void onClick(View v,int pos);
    }

    /**
     * Can be set before or after rows are bound, because each tap reads this field when it
     * happens.
     */
    public void setOnClickListener(OnClickListener mOnClickListener) {
        this.mOnClickListener = mOnClickListener;

    }

}
