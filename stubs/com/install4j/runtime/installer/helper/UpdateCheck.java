// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.installer.helper;

import com.install4j.api.context.InstallerContext;
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.api.update.UpdateDescriptorEntry;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import javax.xml.parsers.DocumentBuilderFactory;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/** The updater's "Check for update": the update descriptor read from an updates.xml at a URL. */
class UpdateCheck implements UpdateDescriptor {

    private final URL url;
    private final InstallerContext context;
    private final UpdateDescriptorEntry[] entries;

    UpdateCheck(URL url, InstallerContext context) throws Exception {
        this.url = url;
        this.context = context;
        Element root;
        try (InputStream in = url.openStream()) {
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
        }
        String baseUrl = root.getAttribute("baseUrl");
        NodeList nodes = root.getElementsByTagName("entry");
        entries = new UpdateDescriptorEntry[nodes.getLength()];
        for (int i = 0; i < entries.length; i++) {
            entries[i] = new Entry((Element) nodes.item(i), baseUrl);
        }
    }

    public UpdateDescriptorEntry[] getEntries() {
        return entries;
    }

    public UpdateDescriptorEntry getPossibleUpdateEntry() {
        for (UpdateDescriptorEntry entry : entries) {
            if (entry.getTargetMediaFileId().equals(context.getCompilerVariable("sys.mediaFileId"))
                    && compareVersions(entry.getNewVersion(), context.getCompilerVariable("sys.version")) > 0) {
                return entry;
            }
        }
        return null;
    }

    /** Dotted numbers compared as numbers. */
    static int compareVersions(String version, String other) {
        String[] parts = version.split("\\.");
        String[] otherParts = other.split("\\.");
        for (int i = 0; i < Math.max(parts.length, otherParts.length); i++) {
            int part = i < parts.length ? Integer.parseInt(parts[i]) : 0;
            int otherPart = i < otherParts.length ? Integer.parseInt(otherParts[i]) : 0;
            if (part != otherPart) {
                return Integer.compare(part, otherPart);
            }
        }
        return 0;
    }

    public String toString() {
        return "update descriptor " + url + " (" + entries.length + " entries)";
    }

    private class Entry implements UpdateDescriptorEntry {
        private final Element element;
        private final String baseUrl;

        Entry(Element element, String baseUrl) {
            this.element = element;
            this.baseUrl = baseUrl;
        }

        public String getTargetMediaFileId() {
            return element.getAttribute("targetMediaFileId");
        }

        public String getFileName() {
            return element.getAttribute("fileName");
        }

        public String getNewVersion() {
            return element.getAttribute("newVersion");
        }

        public URL getURL() {
            try {
                return baseUrl.isEmpty() ? new URL(url, getFileName()) : new URL(baseUrl + getFileName());
            } catch (MalformedURLException e) {
                throw new IllegalStateException(e);
            }
        }

        public String getFileSizeVerbose() {
            double size = Long.parseLong(element.getAttribute("fileSize"));
            String[] units = {"bytes", "KB", "MB", "GB"};
            int unit = 0;
            while (size >= 1024 && unit < units.length - 1) {
                size /= 1024;
                unit++;
            }
            return unit == 0 ? (long) size + " bytes" : String.format(Locale.ENGLISH, "%.1f %s", size, units[unit]);
        }

        public String getComment() {
            NodeList comments = element.getElementsByTagName("comment");
            return comments.getLength() == 0 ? "" : comments.item(0).getTextContent().trim();
        }

        public boolean isArchive() {
            return Boolean.parseBoolean(element.getAttribute("archive"));
        }

        public String toString() {
            return "update entry " + getFileName() + " " + getNewVersion();
        }
    }
}
