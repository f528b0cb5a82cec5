// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.api.formcomponents;

public interface FormEnvironment {
}
