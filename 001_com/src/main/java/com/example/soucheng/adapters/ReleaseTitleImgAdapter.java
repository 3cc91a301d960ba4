/*
 * Binds each picked upload into an item_release_img cell: a rounded thumbnail loaded from the
 * image URL, an overlay icon shown only in video mode, and a delete button that drops the item
 * from the list.
 */
package com.example.soucheng.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.soucheng.R;
import com.example.soucheng.module.beans.ReleaseTitleImgBean;
import com.example.soucheng.utils.GlideUtils;

import java.util.List;

/**
 * @Description: 发布物品带标题图片类容
 */
public class ReleaseTitleImgAdapter extends BaseQuickAdapter<ReleaseTitleImgBean, BaseViewHolder> {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;

    /**
     * The constructor always overwrites this default, so the mode is fixed per adapter; any value
     * other than TYPE_VIDEO hides the overlay.
     */
    private int type = TYPE_IMAGE;

    public ReleaseTitleImgAdapter(List<ReleaseTitleImgBean> data, int type) {
        super(R.layout.item_release_img, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, ReleaseTitleImgBean item) {
        ImageView img_rs_up = holder.getView(R.id.img_rs_up);
        ImageView ivVideo = holder.getView(R.id.ivVideo);
        ImageView ivDelete = holder.getView(R.id.ivDelete);

        ivVideo.setVisibility(type == TYPE_VIDEO ? View.VISIBLE : View.GONE);
        GlideUtils.loadRoundedCorners(item.getImg_url(), img_rs_up, 3.0F, R.drawable.picture_icon_placeholder);

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item captured at bind time goes to the library's remove, which takes that
                // entry out of the adapter's data and updates the list.
                remove(item);
            }
        });
    }
}
