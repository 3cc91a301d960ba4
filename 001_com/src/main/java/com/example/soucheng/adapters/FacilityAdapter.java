/*
 * Binds each FacilityItem to one item_facility row through BaseQuickAdapter, which calls convert
 * for each row.
 */
package com.example.soucheng.adapters;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.FacilityItem;

import java.util.List;

public class FacilityAdapter extends BaseQuickAdapter<FacilityItem,BaseViewHolder> {
    public FacilityAdapter(List<FacilityItem> data) {
        super(R.layout.item_facility, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FacilityItem facilityItem) {
        TextView tvFacility = baseViewHolder.getView(R.id.tvFacility);
        // The icon resource goes in the top slot (start, top, end, bottom), so it sits above the
        // name; setSelected lets state-based drawables or colors show whether the item is
        // selected.
        tvFacility.setCompoundDrawablesRelativeWithIntrinsicBounds(0, facilityItem.getRes(), 0, 0);
        tvFacility.setText(facilityItem.getName());
        tvFacility.setSelected(facilityItem.isSelected());
    }
}
