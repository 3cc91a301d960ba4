/*
 * Wraps Glide loads into an ImageView, most of them building RequestOptions with full disk caching
 * and a placeholder and error image, then adding a crop, size override, rounded-corner or circle
 * transform. Two width-based loaders start a Glide load whose custom target only resizes the
 * view's layout params from the image's intrinsic size, then load the same URL again into the view
 * to display it. The video loaders take a single frame from the video source as the picture.
 */
package com.example.soucheng.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.security.MessageDigest;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

public class GlideUtils {


    //通用方法 一般加载图片 带菊花的
    public static void loadImageView(int imgid, ImageView mImageView, int defaultImg) {
        // The int overload loads a drawable resource id and applies no crop, unlike the URL
        // overload below.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(imgid).apply(options).into(mImageView);

    }


    //通用方法 一般加载图片 带菊花的
    public static void loadImageView(String url, ImageView mImageView, int defaultImg) {
        // The URL overload adds centerCrop, so the image fills the view and overflowing edges are
        // cut.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).centerCrop().error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(url).apply(options).into(mImageView);

    }

    //通用方法 一般加载图片 无菊花
    public static void loadImageView(String url, ImageView mImageView) {
        // SIZE_ORIGINAL for both sides makes Glide decode at the source's full pixel size instead
        // of the view's size; no placeholder or error image is set.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).override(SIZE_ORIGINAL, SIZE_ORIGINAL);
        Glide.with(mImageView.getContext()).load(url).apply(options).into(mImageView);
    }


    /**
     * 根据宽度等比例加载图片
     * 最大宽度不会超过
     *
     * @param maxWidth
     * @param url
     * @param mImageView
     */
    public static void loadImageWithWidth(String url, final int maxWidth, ImageView mImageView) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .centerInside();
        Glide.with(mImageView.getContext())
                .load(url)
                .apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                //获取图片的宽高
                int imageViewWidth = resource.getIntrinsicWidth();
                int imageViewHeight = resource.getIntrinsicHeight();
                // Example: intrinsic 800 by 600 with maxWidth 400 gives width 400 and height 600 *
                // 400 / 800 = 300; an image narrower than maxWidth keeps its own size. Integer
                // division truncates, and a positive intrinsic width is needed for the division.
                int scaledImageWidth = Math.min(resource.getIntrinsicWidth(), maxWidth);
                //按宽度等比例计算高度
                int scaledImageHeight = imageViewHeight * scaledImageWidth / imageViewWidth;
                // The cast requires mImageView to sit inside a ConstraintLayout; a parent with
                // another params type throws ClassCastException.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                layoutParams.width = scaledImageWidth;
                layoutParams.height = scaledImageHeight;
                mImageView.setLayoutParams(layoutParams);

            }
        });

        // This separate load is what puts the image into the view at original size; the target
        // above only sizes the view, and the two requests run independently, so the resize may
        // land before or after the picture appears.
        loadImageView(url, mImageView);
    }

    /**
     * 宽度等比例加载图片
     * 最大宽度不会超过
     *
     * @param maxWidth
     * @param url
     * @param mImageView
     */
    public static void loadMarketPic(String url, final int maxWidth, ImageView mImageView) {
        // Same as loadImageWithWidth except the sizing request uses centerCrop; the displayed
        // image still comes from loadImageView below.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop();

        Glide.with(mImageView.getContext())
                .load(url)
                .apply(options).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                //获取图片的宽高
                int imageViewWidth = resource.getIntrinsicWidth();
                int imageViewHeight = resource.getIntrinsicHeight();
                int scaledImageWidth = Math.min(resource.getIntrinsicWidth(), maxWidth);
                //按宽度等比例计算高度
                int scaledImageHeight = imageViewHeight * scaledImageWidth / imageViewWidth;
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImageView.getLayoutParams();
                layoutParams.width = scaledImageWidth;
                layoutParams.height = scaledImageHeight;
                mImageView.setLayoutParams(layoutParams);

            }
        });

        loadImageView(url, mImageView);
    }

    /**
     * 重载高宽
     */

    //通用方法 一般加载图片 带菊花的
    public static void loadImageOverride(String url, ImageView mImageView, int size, int defaultImg) {
        // override(size, size) decodes to a square of size pixels before center crop;
        // thumbnail(0.8f) first shows the same image at 80% of that size, and dontAnimate skips
        // the fade from the placeholder.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).centerCrop()
                .override(size, size).dontAnimate().error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(url).apply(options).thumbnail(0.8f).into(mImageView);

    }


    /**
     * 重载高宽以及弧度
     */
    //通用方法 一般加载图片 带菊花的
    public static void loadImageOverrideRound(String url, ImageView mImageView, int size, float round, int defaultImg) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).centerCrop()
                .override(size, size).dontAnimate().error(defaultImg);
        // The transform call sets center crop followed by rounded corners, with round given in dp
        // and converted to pixels, e.g. round 5 on a 3x density screen gives 15 px corners.
        Glide.with(mImageView.getContext())
                .load(url).apply(options).thumbnail(0.8f).transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(round))).into(mImageView);

    }

    /*************
     * 圆形加载
     ********************/

    //通用方法 带菊花的 圆形
    public static void loadCircleCrop(String url, ImageView mImageView, int defaultImg) {
        // circleCropTransform is applied after the caching and placeholder options, so the result
        // is cropped to a circle.
        RequestOptions circleOptions = RequestOptions.circleCropTransform();
        //options的diskCacheStrategy 表示这个设置的图片开启磁盘缓存
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(url).apply(options)
                .apply(circleOptions)
                .into(mImageView);
    }


    //通用方法 加载Bitmap 带菊花的 圆形
    public static void loadCircleCrop(Bitmap bitmap, ImageView mImageView, int defaultImg) {
        RequestOptions circleOptions = RequestOptions.circleCropTransform();
        //options的diskCacheStrategy 表示这个设置的图片开启磁盘缓存
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(bitmap).apply(options)
                .apply(circleOptions)
                .into(mImageView);
    }


    /*************
     * 弧度加载
     ********************/

    //通用方法 带菊花的
    public static void loadRoundedCorners(String url, ImageView mImageView, float round, int defaultImg) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(url).apply(options)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(round)))
                .into(mImageView);
    }

    //加载Bitmap 带弧度
    public static void loadRoundedCorners(Bitmap bitmap, ImageView mImageView, float round, int defaultImg) {
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(defaultImg).error(defaultImg);
        Glide.with(mImageView.getContext())
                .load(bitmap).apply(options)
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(round)))
                .into(mImageView);
    }


    //视频缩略图


    public static void loadVideoScreenshot(final Context context, String uri, ImageView imageView, long frameTimeMicros, int defaultImg) {
        // frameOf takes the frame time in microseconds, so 2000000 picks the frame near two
        // seconds; OPTION_CLOSEST asks for the frame nearest that time rather than the nearest
        // sync frame.
        RequestOptions requestOptions = RequestOptions.frameOf(frameTimeMicros);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // The transformation returns the bitmap unchanged; its only effect is to add the package
        // name plus "RotateTransform" to the disk cache key it contributes.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }

            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((context.getPackageName() + "RotateTransform").getBytes("utf-8"));
                } catch (Exception e) {
                    // A failed encoding only prints the stack trace, leaving that text out of the
                    // key.
                    e.printStackTrace();
                }
            }
        });
        requestOptions.placeholder(defaultImg).centerCrop().error(defaultImg);
        Glide.with(context)
                .load(uri)
                .apply(requestOptions)
                .into(imageView);

    }


    /**
     * Loads the video frame at one second with center crop and then 5 dp rounded corners; these
     * options set no disk cache strategy, so Glide's default is used.
     */
    public static void loadVideoScreenshot(String url, ImageView imageView, int defaultImg) {
        // The options apply to this request only, so other loads through the same request
        // manager keep their own defaults. frame(1000000) takes the frame at 1 second.
        Glide.with(imageView.getContext())
                .load(url).apply(
                        new RequestOptions()
                                .frame(1000000)
                                .centerCrop()
                                .error(defaultImg)
                                .placeholder(defaultImg))
                .transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5))).into(imageView);

    }

}
