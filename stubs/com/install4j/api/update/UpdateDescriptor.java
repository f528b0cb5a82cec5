// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api.update;

public interface UpdateDescriptor {

    UpdateDescriptorEntry[] getEntries();

    /** The entry for this installation's media file with a newer version, or null. */
    UpdateDescriptorEntry getPossibleUpdateEntry();
}
