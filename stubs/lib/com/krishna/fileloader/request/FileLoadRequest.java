// Stand-in for the File-Loader library (com.krishna.fileloader), not the real library: one load,
// what to fetch and where to keep it. run() does the work on the calling (background) thread.
package com.krishna.fileloader.request;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileLoadRequest {

    private final String uri;
    private final boolean forceLoadFromNetwork;
    private final File directory;

    public FileLoadRequest(String uri, boolean forceLoadFromNetwork, File directory) {
        this.uri = uri;
        this.forceLoadFromNetwork = forceLoadFromNetwork;
        this.directory = directory;
    }

    public File run() throws IOException {
        String name = Uri.parse(uri).getLastPathSegment();
        File file = new File(directory, TextUtils.isEmpty(name) ? "download" : name);
        if (!forceLoadFromNetwork && file.isFile()) {
            return file;
        }
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IOException("Cannot create " + directory);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(uri).openConnection();
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + uri);
            }
            File part = new File(directory, file.getName() + ".part");
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (!part.renameTo(file)) {
                part.delete();
                throw new IOException("Cannot write " + file);
            }
            return file;
        } finally {
            connection.disconnect();
        }
    }
}
