/*
 * Helpers over the app's assets: one copies an asset into the app's external files directory and
 * returns the copy's path, one reads an asset as text, and one builds a content URI string for a
 * video name.
 */
package com.obbetix.fitness.burning.jianshen.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetFileHelper {

    public static String getAssetsFilePath(Context activity, String folderName, String fileName) {
        InputStream inputStream = null;
        try {
            inputStream = activity.getResources().getAssets().open(folderName + "/" + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        File copyfile = null;
        String dataPath = String.valueOf(activity.getExternalFilesDir(null));
        File file = new File(dataPath + "/burning/" + folderName);
        if (!file.exists()) {
            //判断文件目录是否存在
            file.mkdirs();
        }
        copyfile = new File(file, fileName);
        if (!copyfile.exists()) {
            try {
                copyfile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(copyfile);
            byte[] bytes = new byte[1024];
            int len =-1;
            // Copies in 1 KB chunks until read returns -1 at end of stream.
            while ((len = inputStream.read(bytes)) != -1){
                fileOutputStream.write(bytes,0,len);
            }
            fileOutputStream.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            // Both streams are closed even after a failed copy; errors while closing are ignored.
            try {
                if (fileOutputStream!=null){
                    fileOutputStream.close();
                }
                if (inputStream!=null){
                    inputStream.close();
                }
            } catch (IOException e) {
            }
        }
        return copyfile.getAbsolutePath();
    }
    /**
     * Lines are appended without separators, so line breaks vanish. That does no harm to JSON, but
     * it joins words across lines in other text. A read failure returns whatever was read,
     * possibly an empty string.
     */
    public static String getJson(String fileName, Context context) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (BufferedReader br = new BufferedReader(new InputStreamReader(am.open(fileName)))) {
            String next = "";
            while (null != (next = br.readLine())) {
                sb.append(next);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Appends ".webm" to the name under a fixed content authority, so "squat" ends with
     * "/squat.webm".
     */
    public static String getVideoPathFromName(String name) {
        return  new StringBuffer("content://").append("com.obbetix.fitness.burning.body/").append(name).append(".webm").toString();
    }
}
