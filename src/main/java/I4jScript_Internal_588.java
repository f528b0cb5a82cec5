/*
 * Works out where a 64-bit Windows installer should be downloaded from and which local file it is
 * saved to, storing both in the installer variables downloadUrl and downloadFile. A matching
 * update descriptor entry is used first. Otherwise a file name is built from a compiler variable,
 * one remote location is probed with a connection attempt, and a second location is used if that
 * attempt fails. The method returns true on every path except a user cancel during the probe,
 * which is rethrown.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.api.context.UserCanceledException;
import com.install4j.api.update.UpdateDescriptor;
import com.install4j.api.update.UpdateDescriptorEntry;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.installer.helper.content.Downloader;
import com.install4j.runtime.util.PrimitiveWrapper;

import java.io.File;
import java.io.IOException;
import java.lang.module.ModuleDescriptor.Version;

public class I4jScript_Internal_588 extends Script {
    private static final long serialVersionUID = 1L;

    private boolean eval(InstallerContext context, InstallAction action) throws Exception {
        // The descriptor is read from an installer variable set earlier, and the cast assumes it
        // holds an UpdateDescriptor.
        UpdateDescriptor updateDescriptor = (UpdateDescriptor) context.getVariable("updateDescriptor"); //$NON-NLS-1$
        for (UpdateDescriptorEntry entry : updateDescriptor.getEntries()) {
            // An entry qualifies only if it targets the media ID in windows64MediaId and its new
            // version is equal to or newer than sys.version; for example 2.1 against 2.0 matches
            // and 1.9 does not. The first qualifying entry wins.
            if (entry.getTargetMediaFileId().equals(context.getCompilerVariable("windows64MediaId")) && Version.parse(entry.getNewVersion()).compareTo(Version.parse(context.getCompilerVariable("sys.version"))) >= 0) { //$NON-NLS-1$ //$NON-NLS-2$
                // The target file goes into the downloadLocation directory under the entry's own
                // file name.
                context.setVariable("downloadFile", context.getVariable("downloadLocation") + File.separator + entry.getFileName()); //$NON-NLS-1$ //$NON-NLS-2$
                context.setVariable("downloadUrl", entry.getURL().toExternalForm()); //$NON-NLS-1$
                return true;
            }
        }
        // Dots in the media file name become underscores before .exe is appended, so app.2.0
        // becomes app_2_0.exe.
        String fileName = context.getCompilerVariable("windows64MediaFileName").replace('.', '_') + ".exe"; //$NON-NLS-1$ //$NON-NLS-2$
        context.setVariable("downloadFile", context.getVariable("downloadLocation") + File.separator + fileName); //$NON-NLS-1$ //$NON-NLS-2$
        context.setVariable("downloadUrl", "https://download.vendor.example/product/" + fileName); //$NON-NLS-1$ //$NON-NLS-2$
        Downloader downloader = new Downloader(context, null, true);
        try {
            // Connecting and then disconnecting right away only probes whether the URL is
            // reachable; nothing is downloaded here.
            downloader.connect((String) context.getVariable("downloadUrl")); //$NON-NLS-1$
            downloader.disconnect();
            return true;
        } catch (UserCanceledException e) {
            // A cancel is rethrown only when the installer is really cancelling; otherwise it is
            // handled like an unreachable location.
            if (context.isCancelling()) {
                throw new UserCanceledException();
            }
        } catch (IOException e) {
        }
        // release location not reachable, fall back to the beta location
        context.setVariable("downloadUrl", "https://download.vendor.example/beta/" + fileName); //$NON-NLS-1$ //$NON-NLS-2$
        // The fallback URL is set without being probed, so true is returned whether or not it is
        // reachable.
        return true;
    }

    protected Object evaluate(Object[] params) throws Exception {
        return PrimitiveWrapper.wrap(eval((InstallerContext)params[0], (InstallAction)params[1]));
    }
}
