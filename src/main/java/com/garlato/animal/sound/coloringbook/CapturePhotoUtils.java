package com.garlato.animal.sound.coloringbook;

import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves a finished drawing as a PNG in the app-private "gallery" folder that GalleryActivity
 * lists. file is the last picture saved; DrawActivity and ShareUrArt read it.
 */
public class CapturePhotoUtils {
    public static File file;

    public static void insertImage(Context context, ContentResolver cr, Bitmap source, String title,
                                   String description) throws IOException {
        // getDir makes the folder when it is missing. MODE_PRIVATE keeps it inside app storage.
        File directory = new ContextWrapper(context).getDir("gallery", Context.MODE_PRIVATE);
        // The millisecond stamp keeps repeated saves of one title apart, as title_<millis>.png.
        File picture = new File(directory, title + "_" + System.currentTimeMillis() + ".png");
        FileOutputStream out = new FileOutputStream(picture);
        source.compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        // This is set only after a full write and close. A thrown IOException leaves file on the
        // previous picture.
        file = picture;
    }
}
