/*
 * Lets the user pick one image for each of nine certificate slots, previews each pick, and returns
 * the chosen file paths to the launching screen. Tapping a slot's row, label or image opens a
 * single-image gallery picker whose request code, 1 to 9, names the slot. onActivityResult
 * resolves a local file path, shows it with Glide and swaps it into list in place of that slot's
 * previous path. Confirm joins list, saves it, and finishes with result code 303; back finishes
 * without setting a result.
 */
package com.example.soucheng.activitys.mine;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.example.soucheng.R;
import com.example.soucheng.base.BaseActivity;
import com.example.soucheng.interfaces.IBasePersenter;
import com.example.soucheng.utils.Constants;
import com.example.soucheng.utils.FileUtils;
import com.example.soucheng.utils.GlideEngine;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ReleaseShopTwoActivity extends BaseActivity {


    /**
     * imgPathN holds the path currently chosen for the slot opened with request code N, or an
     * empty string before any pick. onActivityResult uses it to find and remove the slot's old
     * entry from list.
     */
    String imgPath1 ="";
    String imgPath2="";
    String imgPath3="";
    String imgPath4="";
    String imgPath5="";
    String imgPath6="";
    String imgPath7="";
    String imgPath8="";
    String imgPath9="";


    /**
     * Each slot has a row, an image preview and a label, and all three are bound to the same click
     * case. Only the image views are written to, by onActivityResult.
     */
    @BindView(R.id.rl_yyzz)
    RelativeLayout rlYyzz;
    @BindView(R.id.img_yyzz)
    ImageView imgYyzz;
    @BindView(R.id.tv_yyzz)
    TextView tvYyzz;
    @BindView(R.id.rl_wsxkz)
    RelativeLayout rlWsxkz;
    @BindView(R.id.img_wsxkz)
    ImageView imgWsxkz;
    @BindView(R.id.tv_wsxkz)
    TextView tvWsxkz;
    @BindView(R.id.rl_xyjyxkz)
    RelativeLayout rlXyjyxkz;
    @BindView(R.id.img_xyjy)
    ImageView imgXyjy;
    @BindView(R.id.tv_xyjy)
    TextView tvXyjy;
    @BindView(R.id.rl_eat)
    RelativeLayout rlEat;
    @BindView(R.id.img_eat)
    ImageView imgEat;
    @BindView(R.id.tv_eat)
    TextView tvEat;
    @BindView(R.id.rl_spjy)
    RelativeLayout rlSpjy;
    @BindView(R.id.img_spjy)
    ImageView imgSpjy;
    @BindView(R.id.tv_spjy)
    TextView tvSpjy;
    @BindView(R.id.rl_splt)
    RelativeLayout rlSplt;
    @BindView(R.id.img_splt)
    ImageView imgSplt;
    @BindView(R.id.tv_splt)
    TextView tvSplt;
    @BindView(R.id.rl_spjg)
    RelativeLayout rlSpjg;
    @BindView(R.id.img_spjg)
    ImageView imgSpjg;
    @BindView(R.id.tv_spjg)
    TextView tvSpjg;
    @BindView(R.id.rl_jljy)
    RelativeLayout rlJljy;
    @BindView(R.id.img_jljy)
    ImageView imgJljy;
    @BindView(R.id.jljy)
    TextView jljy;
    @BindView(R.id.rl_else)
    RelativeLayout rlElse;
    @BindView(R.id.img_else)
    ImageView imgElse;
    @BindView(R.id.tv_else)
    TextView tvElse;
    @BindView(R.id.btn_shop_deail_ok)
    Button btnShopDeailOk;
    @BindView(R.id.img_back)
    FrameLayout imgBack;
    @BindView(R.id.tv_toolbar_center_title)
    TextView tvToolbarCenterTitle;
    @BindView(R.id.tv_toolbar_right)
    TextView tvToolbarRight;
    @BindView(R.id.iv_toolbar_right)
    ImageView ivToolbarRight;
    @BindView(R.id.toolbar)
    RelativeLayout toolbar;

    /**
     * Every successful pick, in pick order. Picking a slot again removes that slot's old path and
     * appends the new one, so the list holds at most one entry per slot.
     */
    ArrayList<String> list = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_release_shop_two;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        String s = Constants.getImgUrl();
        if (StrUtil.isNotBlank(s)){

        }

    }



    @Override
    protected IBasePersenter createPersenter() {
        return null;
    }

    @Override
    public void showError(String msg) {

    }

    @OnClick({R.id.rl_yyzz, R.id.rl_wsxkz, R.id.rl_xyjyxkz, R.id.rl_eat, R.id.rl_spjy, R.id.rl_splt, R.id.rl_spjg, R.id.rl_jljy,
            R.id.rl_else,R.id.tv_yyzz,R.id.img_yyzz,R.id.tv_wsxkz,R.id.img_wsxkz,R.id.tv_xyjy,R.id.img_xyjy,R.id.tv_eat,R.id.img_eat,
            R.id.tv_spjy,R.id.img_spjy,R.id.tv_splt,R.id.img_splt,
            R.id.tv_spjg,R.id.img_spjg,R.id.jljy,R.id.img_jljy,R.id.tv_else,R.id.img_else,R.id.btn_shop_deail_ok,R.id.img_back
    })
    public void onViewClicked(View view) {
        // The row, label and image ids of each slot fall through to one case, so all three views
        // open the same picker.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            // Every picker call below uses the same settings: images only, exactly one selection,
            // Glide for thumbnails and compression at quality 80. Only the forResult code differs,
            // and that code is the sole thing onActivityResult uses to decide which slot receives
            // the image.
            case R.id.rl_yyzz:
            case R.id.tv_yyzz:
            case R.id.img_yyzz:
                //营业执照
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(1);

                break;
            case R.id.rl_wsxkz:
            case R.id.tv_wsxkz:
            case R.id.img_wsxkz:
                //卫生许可证
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(2);
                break;
            // Request codes do not follow the order of the cases: this slot uses 7 while the next
            // uses 3. A new slot needs a code not already used among 1 to 9, plus a matching
            // branch in onActivityResult.
            case R.id.rl_xyjyxkz:
            case R.id.tv_xyjy:
            case R.id.img_xyjy:
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(7);
                break;
            case R.id.rl_eat:
            case R.id.tv_eat:
            case R.id.img_eat:
                //食品许可证
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(3);
                break;
            case R.id.rl_spjy:
            case R.id.tv_spjy:
            case R.id.img_spjy:
                //食品经营
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(4);
                break;
            case R.id.rl_splt:
            case R.id.tv_splt:
            case R.id.img_splt:
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(5);
                break;
            case R.id.rl_spjg:
            case R.id.tv_spjg:
            case R.id.img_spjg:
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(6);
                break;
            // Code 8 here pairs with imgPath8 and the imgJljy preview.
            case R.id.rl_jljy:
            case R.id.jljy:
            case R.id.img_jljy:
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(8);
                break;
            case R.id.rl_else:
            case R.id.tv_else:
            case R.id.img_else:
                //其他
                PictureSelector.create(ReleaseShopTwoActivity.this)
                        .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .maxSelectNum(1)
                        .minSelectNum(1)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCompress(true)
                        .compressQuality(80)
                        .forResult(9);
                break;

            // The result carries every slot picked so far, with no check that any particular slot
            // was filled.
            case R.id.btn_shop_deail_ok:
                //提交
                Intent intent = getIntent();
                // Paths are joined in pick order with commas between them, as store_images is. With
                // no picks, both the extra and the saved value are an empty string.
                StringBuffer stringBuffer = new StringBuffer();
                // For example, picking slot 1 as a.jpg, then slot 2 as b.jpg, then slot 1 again as
                // c.jpg leaves list as [b.jpg, c.jpg] and produces "b.jpg,c.jpg".
                for (String ss:list) {
                    if (stringBuffer.length() > 0) {
                        stringBuffer.append(",");
                    }
                    stringBuffer.append(ss);
                }
                // The joined value is persisted through Constants.saveImgUrl as well as returned
                // in the intent.
                Constants.saveImgUrl(stringBuffer.toString());
                intent.putExtra("certificateimg",stringBuffer.toString());
                // The launching intent from getIntent() is reused as the result, so any extras it
                // arrived with go back to the caller alongside certificateimg. The caller must
                // check for result code 303, not RESULT_OK.
                setResult(303,intent);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns a code other than RESULT_OK and leaves every slot and list
        // unchanged.
        if (resultCode == RESULT_OK) {
            // 图片、视频、音频选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // An empty selection is ignored. Because the picker allows one item, get(0) below is
            // the only pick.
            if (selectList.size() == 0) {
                return;
            }
            LocalMedia localMedia = PictureSelector.obtainMultipleResult(data).get(0);
            // 优先取压缩路径，其次 Android Q 路径，最后由原图 path 解析
            String imagePath = null;
            // If none of the three sources yields a non-empty path, imagePath stays null and the
            // check below reports failure.
            if (localMedia.isCompressed()) {
                imagePath = localMedia.getCompressPath();
            } else if (!TextUtils.isEmpty(localMedia.getAndroidQToPath())) {//Android Q 特有Path
                imagePath = localMedia.getAndroidQToPath();
            } else if (!TextUtils.isEmpty(localMedia.getPath())) {
                // The picker's path is parsed as a URI and passed to FileUtils.getPAth; only a
                // non-empty result is used.
                String uri_path = FileUtils.getPAth(getContext(), Uri.parse(localMedia.getPath()));
                if (!TextUtils.isEmpty(uri_path))
                    imagePath = uri_path;
            }
            // Returning here keeps the slot's previous image and path, and it guarantees list
            // never receives an empty or null entry.
            if (StringUtils.isEmpty(imagePath)) {
                showMessage("图片获取失败");
                return;
            }


            // On a slot's first pick imgPathN is still the empty string, so remove finds nothing
            // and list only grows. On a repeat pick, the old path is removed before the new one is
            // appended at the end. remove drops the first equal string, so if two slots hold the
            // same path, the entry removed may be the other slot's; the count still comes out the
            // same.
            if (requestCode == 1){
                list.remove(imgPath1);
                imgPath1 = imagePath;
                //营业执照
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath1).into(imgYyzz);
                // Added after the Glide load is started; that load runs asynchronously and does
                // not affect what is stored.
                list.add(imgPath1);
            }else if (requestCode == 2){
                //卫生许可证
                list.remove(imgPath2);
                imgPath2 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath2).into(imgWsxkz);
                list.add(imgPath2);
            }else if (requestCode == 3){
                //食品许可证
                list.remove(imgPath3);
                imgPath3 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath3).into(imgEat);
                list.add(imgPath3);
            }else if (requestCode == 4){
                //食品经营
                list.remove(imgPath4);
                imgPath4 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath4).into(imgSpjy);
                list.add(imgPath4);
            }else if (requestCode == 5){
                //食品流通
                list.remove(imgPath5);
                imgPath5 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath5).into(imgSplt);
                list.add(imgPath5);
            }else if (requestCode == 6){
                list.remove(imgPath6);
                imgPath6 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath6).into(imgSpjg);
                list.add(imgPath6);
            }else if (requestCode == 7){
                list.remove(imgPath7);
                imgPath7 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath7).into(imgXyjy);
                list.add(imgPath7);
            }else if (requestCode == 8){
                list.remove(imgPath8);
                imgPath8 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath8).into(imgJljy);
                list.add(imgPath8);
            }else if (requestCode == 9){
                //其他
                list.remove(imgPath9);
                imgPath9 = imagePath;
                Glide.with(ReleaseShopTwoActivity.this).load(imgPath9).into(imgElse);
                list.add(imgPath9);
            }


        }

    }



}
