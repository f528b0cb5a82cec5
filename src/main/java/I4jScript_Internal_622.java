/*
 * Returns true when the boolean installer variable licenseValid is false, inverting that flag for
 * this condition.
 */
import com.install4j.api.context.InstallerContext;
import com.install4j.runtime.installer.helper.Script;

public class I4jScript_Internal_622 extends Script
{
    private static final long serialVersionUID = 1;
    
    // start inlined script
    private boolean eval(InstallerContext context)
    throws Exception {
         return !context.getBooleanVariable("licenseValid"); 
    }
    
    // end inlined script
    protected Object evaluate(Object[] args) throws Exception {
        // Only args[0] is read and cast to the context; any further arguments are ignored.
        return com.install4j.runtime.util.PrimitiveWrapper.wrap(eval(
          (InstallerContext) args[0]));
    }
}
