// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api.update;

import java.net.URL;

public interface UpdateDescriptorEntry {

    String getTargetMediaFileId();

    String getFileName();

    String getNewVersion();

    URL getURL();

    String getFileSizeVerbose();

    String getComment();

    boolean isArchive();
}
