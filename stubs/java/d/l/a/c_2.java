// Stand-in for the image compressor (likely Tiny; minified names as the app calls them), not served by Maven Central: only the members this app calls.
package d.l.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Image compressor: c().a(path).a().a(options).a(callback) compresses one image file,
 * c().a(paths).c().a(options).a(batchCallback) several. Each image is decoded, scaled so that its
 * longer side is at most {@link #MAX_SIDE} pixels, turned upright from its EXIF orientation and
 * re-encoded as JPEG, on a background thread; the answer comes on the main thread.
 */
public class c_2 {

    /** Longest side, in pixels, of a compressed image. */
    static final int MAX_SIDE = 1280;
    /** JPEG quality of the re-encoding. */
    static final int QUALITY = 76;

    private static final c_2 INSTANCE = new c_2();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "image-compress");
        thread.setDaemon(true);
        return thread;
    });

    public static c_2 c() {
        return INSTANCE;
    }

    public Source a(String path) {
        return new Source(path);
    }

    public BatchSource a(String[] paths) {
        return new BatchSource(paths);
    }

    /** Compression options: the pixel format of the resulting bitmaps. */
    public static class b_2 {
        public Bitmap.Config a = Bitmap.Config.ARGB_8888;
    }

    public final class Source {
        private final String path;

        Source(String path) {
            this.path = path;
        }

        public BitmapRequest a() {
            return new BitmapRequest(path);
        }
    }

    public final class BatchSource {
        private final String[] paths;

        BatchSource(String[] paths) {
            this.paths = paths;
        }

        public BatchBitmapRequest c() {
            return new BatchBitmapRequest(paths);
        }
    }

    public final class BitmapRequest {
        private final String path;
        private b_2 options = new b_2();

        BitmapRequest(String path) {
            this.path = path;
        }

        public BitmapRequest a(b_2 options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void a(final d.l.a.b.b_2 callback) {
            final Bitmap.Config config = options.a;
            executor.execute(() -> {
                Bitmap bitmap = null;
                Throwable error = null;
                try {
                    bitmap = compress(path, config);
                } catch (Exception | OutOfMemoryError e) {
                    error = e;
                }
                final Bitmap result = bitmap;
                final Throwable failure = error;
                new Handler(Looper.getMainLooper())
                        .post(() -> callback.a(failure == null, result, failure));
            });
        }
    }

    public final class BatchBitmapRequest {
        private final String[] paths;
        private b_2 options = new b_2();

        BatchBitmapRequest(String[] paths) {
            this.paths = paths;
        }

        public BatchBitmapRequest a(b_2 options) {
            if (options != null) {
                this.options = options;
            }
            return this;
        }

        public void a(final d.l.a.b.a_2 callback) {
            final Bitmap.Config config = options.a;
            executor.execute(() -> {
                Bitmap[] bitmaps = new Bitmap[paths.length];
                Throwable error = null;
                try {
                    for (int i = 0; i < paths.length; i++) {
                        bitmaps[i] = compress(paths[i], config);
                    }
                } catch (Exception | OutOfMemoryError e) {
                    error = e;
                    bitmaps = null;
                }
                final Bitmap[] result = bitmaps;
                final Throwable failure = error;
                new Handler(Looper.getMainLooper())
                        .post(() -> callback.a(failure == null, result, failure));
            });
        }
    }

    static Bitmap compress(String path, Bitmap.Config config) throws IOException {
        if (path == null) {
            throw new IOException("no image path");
        }
        // Read in full and decoded from memory: photos are a few megabytes at most.
        byte[] source = readAll(path);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(source, 0, source.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("not a readable image: " + path);
        }
        // Power-of-two subsampling first keeps large photos from being decoded in full.
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options decode = new BitmapFactory.Options();
        decode.inSampleSize = sample;
        decode.inPreferredConfig = config;
        Bitmap bitmap = BitmapFactory.decodeByteArray(source, 0, source.length, decode);
        if (bitmap == null) {
            throw new IOException("cannot decode image: " + path);
        }

        Matrix matrix = new Matrix();
        float scale = (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (scale < 1f) {
            matrix.postScale(scale, scale);
        }
        int degrees = rotationOf(path);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        if (!matrix.isIdentity()) {
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
                bitmap = transformed;
            }
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, out);
        bitmap.recycle();
        byte[] bytes = out.toByteArray();
        BitmapFactory.Options reencoded = new BitmapFactory.Options();
        reencoded.inPreferredConfig = config;
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, reencoded);
        if (result == null) {
            throw new IOException("cannot re-encode image: " + path);
        }
        return result;
    }

    private static byte[] readAll(String path) throws IOException {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        }
    }

    private static int rotationOf(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            // No readable EXIF block (PNG, for one): the image is taken as it is stored.
            return 0;
        }
    }
}
