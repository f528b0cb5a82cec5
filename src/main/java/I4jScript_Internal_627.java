/*
 * Uninstall action that removes Windows services whose program is this installation's
 * bin\jphelper.exe. It probes the service names JProfiler Helper, JProfiler Helper 2 and so on up
 * to JProfiler Helper 99, then returns true.
 */
import com.install4j.api.actions.UninstallAction;
import com.install4j.api.context.UninstallerContext;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.installer.platform.win32.Win32Services;

import java.io.File;

public class I4jScript_Internal_627 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private boolean eval(UninstallerContext context, UninstallAction component)
    throws Exception {
         
		// Both sides are compared in canonical form, so two different spellings of the same file
		// still compare equal.
		File jphelper = new File(context.getInstallationDirectory(), "bin\\jphelper.exe").getCanonicalFile();
		for (int i = 1; i < 100; i++) {
			try {
				// When i is 1 the bare name is used; later values add a space and the number, so i
				// = 3 gives JProfiler Helper 3.
				String service = "JProfiler Helper" + (i == 1 ? "" : " " + i);
				File bin = new File(Win32Services.getServiceBinary(service)).getCanonicalFile();
				if (bin.equals(jphelper)) {
					try {
						// A failed stop is ignored, so the uninstall is still attempted.
						Win32Services.stopService(service);
					} catch (Win32Services.ServiceException e) {
						// ignore
					}
					// A ServiceException from the lookup or the uninstall falls to the outer
					// catch. The loop then moves on to the next name, and it never stops at the
					// first match.
					Win32Services.uninstallService(service);
				}
			} catch (Win32Services.ServiceException e) {
				// ignore
			}
		}

		return true;
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (UninstallerContext) args[0], (UninstallAction) args[1]));
    }
}
