/*
 * Yields true for the calling screen only while the installer variable licenseValid is not set to
 * true.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.api.screens.InstallerScreen;
import com.install4j.runtime.installer.helper.Script;
import com.install4j.runtime.util.PrimitiveWrapper;

public class I4jScript_Internal_677 extends Script {
	
	private final static long serialVersionUID = 1;

	private boolean eval(InstallerContext context, InstallerScreen _i4jParentScreen) throws Exception {
		// The negation makes the result true when the license is not marked valid.
		return !context.getBooleanVariable("licenseValid");
	}

	protected Object evaluate(Object[] args) throws Exception {
		return PrimitiveWrapper.wrap(eval((InstallerContext) args[0], (InstallerScreen) args[1]));
	}
}
