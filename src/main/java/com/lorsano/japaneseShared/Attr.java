/*
 * Declares an empty final class with no members to reference.
 */
package com.lorsano.japaneseShared;

public final class Attr {
}
