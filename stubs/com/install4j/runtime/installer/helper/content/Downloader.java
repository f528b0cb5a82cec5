// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.installer.helper.content;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UserCanceledException;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

/** Really opens the URL, through the JVM's proxy settings (https.proxyHost, https.proxyPort for https: URLs). */
public class Downloader {

    private final InstallerContext context;
    private URLConnection connection;

    /** The progress display may be null; the stand-in shows none and does not use the flag. */
    public Downloader(InstallerContext context, Object progress, boolean flag) {
        this.context = context;
    }

    /** Fails when the URL can't be reached or answers with an HTTP status that is not 2xx. */
    public void connect(String url) throws IOException, UserCanceledException {
        if (context.isCancelling()) {
            throw new UserCanceledException();
        }
        connection = new URL(url).openConnection();
        connection.connect();
        if (connection instanceof HttpURLConnection) {
            int status = ((HttpURLConnection) connection).getResponseCode();
            if (status / 100 != 2) {
                disconnect();
                throw new IOException(url + " answered HTTP " + status);
            }
        }
    }

    public void disconnect() {
        if (connection instanceof HttpURLConnection) {
            ((HttpURLConnection) connection).disconnect();
        }
    }
}
