/*
 * Callback whose parse streams the response body into a file under destDir, creating the folder if
 * needed, and returns that file. Since parse runs on OkHttp's thread, the write never blocks the
 * main thread.
 */
package com.common.baselibrary.network.downloadUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Response;

/**
 * 描述 : 把响应体下载到 destDir/destName，返回该文件
 */
public abstract class FileCallBack extends Callback<File> {
    private final String destDir;
    private final String destName;

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    File parse(Response response) throws Exception {
        File dir = new File(destDir);
        if (!dir.exists()) dir.mkdirs();
        File file = new File(dir, destName);
        // Both streams close on exit, and an existing file of that name is overwritten.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        }
        return file;
    }
}
