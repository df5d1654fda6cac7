/*
 * Six named int constants read statically; being compile-time constants, their values are copied
 * into each referencing class when it is compiled.
 */
package com.lorsano.japaneseShared;

public final class ArrayRes {
    public static final int testLanguage = 2131623939;
    public static final int entryType = 2131623940;
    public static final int fontSizes = 2131623936;
    public static final int jlptFilterOptions = 2131623937;
    public static final int learningProgressFilterOptions = 2131623938;
    public static final int testDevices = 2131623941;
}
