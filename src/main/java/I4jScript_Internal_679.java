/*
 * Points the parent download-and-install action at the component ID stored in an installer
 * variable, then reports success.
 */
import com.install4j.api.actions.InstallAction;
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.beans.actions.DownloadAndInstallComponentAction;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_679 extends Script {
	
	private final static long serialVersionUID = 1;

	private boolean eval(InstallerContext context, InstallAction _i4jParentAction) throws Exception {
		String id = (String) context.getVariable("jprofiler.downloadComponentId");
		// A null ID leaves the action's configured component unchanged; the cast requires the
		// parent to be a DownloadAndInstallComponentAction.
		if (id != null) {
			((DownloadAndInstallComponentAction) _i4jParentAction).setComponentId(id);
		}
		return true;
	}

	protected Object evaluate(Object[] args) throws Exception {
		return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallAction) args[1]));
	}
}
