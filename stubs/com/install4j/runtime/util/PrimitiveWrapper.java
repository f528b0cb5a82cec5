// Stand-in for install4j's runtime (the host of the scripts, not part of this product): only what the scripts call.
package com.install4j.runtime.util;

public class PrimitiveWrapper {

    public static Object wrap(boolean value) {
        return Boolean.valueOf(value);
    }

    public static Object wrap(Object value) {
        return value;
    }
}
