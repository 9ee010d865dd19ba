// Stand-in for the File-Loader library (com.krishna.fileloader), not the real library: downloads a
// URL into a folder on a background thread and hands the File back on the main thread.
package com.krishna.fileloader;

import android.content.Context;

import com.krishna.fileloader.builder.FileLoaderBuilder;

public class FileLoader {

    /** A folder of that name in the public external storage. */
    public static final int DIR_EXTERNAL_PUBLIC = 4;

    public static FileLoaderBuilder with(Context context) {
        return new FileLoaderBuilder(context);
    }
}
