/*
 * Streams a URL's body into a file on a new thread for each call. It reports percent progress,
 * then success with the path or failure, all from that worker thread. Callers that touch views
 * must switch threads themselves.
 */
package com.soltebex.almighty.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a file on a background thread and reports to its listener from that thread.
 */
public class HttpRequestBase {

    public interface DownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public static void download(String url, String filePath, DownloadListener listener) {
        new Thread(() -> {
            File file = new File(filePath);
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Any status other than 200 is thrown here, so it reaches the same catch as a
                // network error and deletes the partial file.
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                // This is -1 when the server sends no length, and then no progress is reported.
                long total = connection.getContentLengthLong();
                file.getParentFile().mkdirs();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                        done += read;
                        if (total > 0) {
                            // Multiplying before dividing keeps the integer result: 4096 bytes of
                            // 8192 gives 409600 / 8192 = 50.
                            listener.onDownloading((int) (done * 100 / total));
                        }
                    }
                }
                listener.onDownloadSuccess(filePath);
            } catch (IOException e) {
                // Removes whatever was written, so a failed download leaves no partial file at
                // filePath.
                file.delete();
                listener.onDownloadFailed();
            }
        }).start();
    }
}
