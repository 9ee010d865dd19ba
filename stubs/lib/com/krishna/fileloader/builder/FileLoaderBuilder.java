// Stand-in for the File-Loader library (com.krishna.fileloader), not the real library: collects
// what to load and where, then loads it.
package com.krishna.fileloader.builder;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.krishna.fileloader.FileLoader;
import com.krishna.fileloader.listener.FileRequestListener;
import com.krishna.fileloader.pojo.FileResponse;
import com.krishna.fileloader.request.FileLoadRequest;

import java.io.File;

public class FileLoaderBuilder {

    private final Context context;
    private String uri;
    private boolean forceLoadFromNetwork;
    private String directoryName = "";
    private int directoryType = FileLoader.DIR_EXTERNAL_PUBLIC;

    public FileLoaderBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public FileLoaderBuilder load(String uri, boolean forceLoadFromNetwork) {
        this.uri = uri;
        this.forceLoadFromNetwork = forceLoadFromNetwork;
        return this;
    }

    public FileLoaderBuilder fromDirectory(String directoryName, int directoryType) {
        this.directoryName = directoryName;
        this.directoryType = directoryType;
        return this;
    }

    public void asFile(final FileRequestListener<File> listener) {
        // This stub maps every type other than DIR_EXTERNAL_PUBLIC to the app's files folder. The
        // library tells its internal, cache and private external folders apart.
        File root = directoryType == FileLoader.DIR_EXTERNAL_PUBLIC
                ? Environment.getExternalStorageDirectory() : context.getFilesDir();
        final FileLoadRequest request = new FileLoadRequest(uri, forceLoadFromNetwork, new File(root, directoryName));
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final File file = request.run();
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onLoad(request, new FileResponse<>(file));
                        }
                    });
                } catch (final Exception e) {
                    main.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(request, e);
                        }
                    });
                }
            }
        }, "FileLoader").start();
    }
}
