/*
 * Builds picture addresses and loads pictures into ImageViews with Glide through one lazily
 * created shared instance. join is the single place addresses are built: the file-server address
 * from CallHttpManager.getImageUrl() is the base unless a caller supplies another. The load
 * helpers differ in which Glide options they add, namely placeholder and error images, circle
 * cropping through the nested CircleTransform, and rounding through GlideRoundTransform.
 */
package com.galrotro.cmpcapp.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.galrotro.cmpcapp.ui.weight.GlideRoundTransform;
import com.galrotro.template.api.CallHttpManager;

/**
 * Loads pictures with Glide. Server pictures are stored as paths; getAbsoluteUrl and
 * getWebAbsoluteUrl put the server's file address (CallHttpManager.getImageUrl()) in front of
 * them. A path that already starts with http is used as it is.
 */
public class ImageManager {
    private static ImageManager instance;

    /**
     * Creates the instance on first use; the second null check inside the lock stops two threads
     * that both saw null from each creating one.
     */
    public static ImageManager getInstance() {
        if (instance == null) {
            synchronized (ImageManager.class) {
                if (instance == null) {
                    instance = new ImageManager();
                }
            }
        }
        return instance;
    }

    private ImageManager() {
    }

    private static String join(String base, String path) {
        if (path == null || path.length() == 0) {
            return path;
        }
        // A null base leaves the path as it is.
        if (path.startsWith("http") || base == null) {
            return path;
        }
        if (base.endsWith("/") && path.startsWith("/")) {
            return base + path.substring(1);
        }
        if (!base.endsWith("/") && !path.startsWith("/")) {
            return base + "/" + path;
        }
        return base + path;
    }

    public String getAbsoluteUrl(String path) {
        return join(CallHttpManager.getImageUrl(), path);
    }

    /**
     * Gives the same address as getAbsoluteUrl.
     */
    public String getWebAbsoluteUrl(String path) {
        return join(CallHttpManager.getImageUrl(), path);
    }

    /**
     * size "origin" (or none) asks for the original picture; any other size is passed on as a
     * size parameter.
     */
    public String getWebAbsoluteUrl(String path, String size) {
        String url = getWebAbsoluteUrl(path);
        if (url == null || size == null || "origin".equals(size)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + "size=" + size;
    }

    public void loadImage(Context context, String url, ImageView imageView) {
        // The url is loaded exactly as given; no base is added.
        Glide.with(context).load(url).into(imageView);
    }

    public void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        // The same resource serves as both the loading image and the error image.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public void loadWebImage(Context context, String path, ImageView imageView, int placeholder) {
        Glide.with(context).load(getWebAbsoluteUrl(path)).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Like loadWebImage, but an empty path shows the default picture without a request.
     */
    public void loadDefauleWebImage(Context context, String path, ImageView imageView, int defaultRes) {
        if (path == null || path.length() == 0) {
            imageView.setImageResource(defaultRes);
            return;
        }
        loadWebImage(context, path, imageView, defaultRes);
    }

    public void loadDefauleCircleWebImage(Context context, String path, ImageView imageView, int defaultRes) {
        if (path == null || path.length() == 0) {
            // The default picture is circle-cropped too, so an empty avatar has the same shape as
            // a loaded one.
            Glide.with(context).load(defaultRes).transform(new CircleTransform(context)).into(imageView);
            return;
        }
        // With a path, the default resource covers loading and failure, and the circle crop is
        // applied to the loaded picture.
        Glide.with(context).load(getWebAbsoluteUrl(path)).placeholder(defaultRes).error(defaultRes)
                .transform(new CircleTransform(context)).into(imageView);
    }

    public void loadCircleImage(Context context, String url, ImageView imageView, int placeholder) {
        // Takes a full url as given, unlike the Web variants, which add the file-server base.
        Glide.with(context).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CircleTransform(context)).into(imageView);
    }

    /**
     * A server picture with rounded corners; placeholder shows while loading and on failure.
     */
    public void loadImageWithRound(Context context, String path, ImageView imageView, BitmapDrawable placeholder) {
        Glide.with(context).load(getWebAbsoluteUrl(path)).placeholder(placeholder).error(placeholder)
                .transform(new GlideRoundTransform(context)).into(imageView);
    }

    /**
     * A server picture; circle crops it (avatars).
     */
    public void loadImageWithWeb(Context context, String path, ImageView imageView, boolean circle) {
        if (circle) {
            // Without a placeholder, nothing is shown while the picture loads or if it fails.
            Glide.with(context).load(getWebAbsoluteUrl(path)).transform(new CircleTransform(context)).into(imageView);
        } else {
            Glide.with(context).load(getWebAbsoluteUrl(path)).into(imageView);
        }
    }

    public void loadImageWithWeb(Context context, String path, ImageView imageView, boolean circle, int placeholder) {
        if (circle) {
            Glide.with(context).load(getWebAbsoluteUrl(path)).placeholder(placeholder).error(placeholder)
                    .transform(new CircleTransform(context)).into(imageView);
        } else {
            Glide.with(context).load(getWebAbsoluteUrl(path)).placeholder(placeholder).error(placeholder).into(imageView);
        }
    }

    /**
     * A picture under another server address (baseUrl) instead of the file server.
     */
    public void loadImageWithWeb(Context context, String path, ImageView imageView, boolean circle, String baseUrl) {
        // join is used with the supplied base, so a null base loads the path as it is.
        String url = join(baseUrl, path);
        if (circle) {
            Glide.with(context).load(url).transform(new CircleTransform(context)).into(imageView);
        } else {
            Glide.with(context).load(url).into(imageView);
        }
    }

    /**
     * Crops the picture to a centred circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        CircleTransform(Context context) {
            // Glide's BitmapTransformation takes a context to reach its bitmap pool.
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Crops a centred square from the shorter side: for 300x200, size is 200, x is 50 and
            // y is 0. The output size comes from the source, not from outWidth and outHeight.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            int x = (toTransform.getWidth() - size) / 2;
            int y = (toTransform.getHeight() - size) / 2;
            Bitmap squared = Bitmap.createBitmap(toTransform, x, y, size, size);
            // Reuses a pooled bitmap of the right size when there is one, and otherwise allocates
            // a new one.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            // The clamped shader paints the square, and drawing a circle of radius size/2 centred
            // in it leaves the corners transparent.
            paint.setShader(new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            float r = size / 2f;
            canvas.drawCircle(r, r, r, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide uses this id in its cache key, so it must stay fixed and differ from other
            // transforms' ids.
            return "ImageManager.CircleTransform";
        }
    }
}
