// Stand-in for the com.youth.banner image carousel library, written for this project:
// the loader each Banner page's image goes through.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader {

    /** Shows the image found at path (whatever was handed to Banner.setImages) in imageView. */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
