/*
 * Reads and writes whole text files inside a private app directory obtained through getDir, which
 * creates that directory when it is absent. saveData replaces any existing content and reports
 * success as a boolean. getData returns the file text, or "{}" when the file does not exist or
 * reading fails, so callers get an empty JSON object in those cases.
 */
package com.garlato.animal.sound.tool;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;

public class JsonManager {
    private final static String TAG = "JSON_MANAGER";

    // * SAVE_DATA
    public static boolean saveData(Context context, String fileName,String directoryName, String fileContent){
        boolean success = false;
        ContextWrapper contextWrapper = new ContextWrapper(context);
        File mainDirectory = contextWrapper.getDir(directoryName, Context.MODE_PRIVATE);
        try (FileWriter writer = new FileWriter(mainDirectory.getAbsolutePath()+"/"+fileName)) {
            writer.write(fileContent);

            writer.flush();
            Log.d(TAG, "save path: "+mainDirectory.getAbsolutePath() + "/" + fileName);
            success = true;
        } catch (IOException e) {
            // The writer is closed on this path too, and false is returned.
            Log.d(TAG,"Error in Writing: " + e.getLocalizedMessage());
        }

        return success;
    }

    // * LOAD_DATA
    public static String getData(Context context, String directoryName, String fileName){
        // Returned both when the file is missing and when the read throws, because it is replaced
        // only after the read finishes.
        String contents = "{}";
        ContextWrapper contextWrapper = new ContextWrapper(context);
        File directory = contextWrapper.getDir(directoryName, Context.MODE_PRIVATE);
        File file = new File(directory.getAbsolutePath() + "/" + fileName);
        if (!file.exists())
            return contents;
        try (FileInputStream fis = new FileInputStream(file)) {
            int size = fis.available();
            byte[] buffer = new byte[size];
            fis.read(buffer);
            Log.d(TAG, "get path: "+directory.getAbsolutePath() + "/" + fileName);
            contents = new String(buffer);
        } catch (IOException e) {
            Log.e(TAG,"Error in Reading: " + e.getLocalizedMessage());
        }
        return contents;
    }
}
