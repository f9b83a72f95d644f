/*
 * Holds only a private constructor and its single INSTANCE.
 */
package com.alvanix.pinpoint;

public final class TestSampelAttributeClass {

    public static final TestSampelAttributeClass INSTANCE = new TestSampelAttributeClass();

    private TestSampelAttributeClass() {
    }
}
