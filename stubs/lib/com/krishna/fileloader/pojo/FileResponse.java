// Stand-in for the File-Loader library (com.krishna.fileloader), not the real library: what a
// successful load hands back.
package com.krishna.fileloader.pojo;

public class FileResponse<T> {

    private final T body;

    public FileResponse(T body) {
        this.body = body;
    }

    public T getBody() {
        return body;
    }
}
